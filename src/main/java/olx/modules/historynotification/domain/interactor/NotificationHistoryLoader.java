/*
 * Runs the notification history fetch as a background loader. A caller first stores the request
 * with setRequestModel. loadInBackground delegates to loadResult, which is inherited from
 * BaseLoader. loadData passes the stored request to the repository and returns whatever it
 * fetches.
 */
package olx.modules.historynotification.domain.interactor;

import android.content.Context;

import java.io.IOException;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.RequestModel;
import olx.domain.interactors.BaseLoader;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.historynotification.domain.repository.NotificationHistoryRepository;

public class NotificationHistoryLoader extends BaseLoader {
    private final NotificationHistoryRepository repository;
    private RequestModel requestModel;

    public NotificationHistoryLoader(Context context, NotificationHistoryRepository repository) {
        super(context);
        this.repository = repository;
    }

    /**
     * Must be called before the load runs, because loadData reads this field; until then it is
     * null, and that null is what reaches the repository.
     */
    public void setRequestModel(RequestModel requestModel) {
        this.requestModel = requestModel;
    }

    @Override
    public Object loadData() throws BadRequestException, IOException {
        // Bad-request and I/O exceptions from the repository propagate out of this method
        // unchanged.
        return repository.fetchHistory(requestModel);
    }

    @Override
    protected void onStartLoading() {
        super.onStartLoading();
    }

    @Override
    public TaskResponse loadResult() {
        return super.loadResult();
    }

    @Override
    public Object loadInBackground() {
        return loadResult();
    }
}
