/*
 * Saves the user's interests in the background through a SaveInterestsRepository. setRequest must
 * be called before the load, since loadData forwards the stored request to the repository
 * unchanged. loadInBackground returns the inherited loadResult, and loadData is the override that
 * does the repository call.
 */
package olx.modules.category.domain.interactor;

import android.content.Context;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.RequestModel;
import olx.domain.interactors.BaseLoader;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.category.domain.repository.SaveInterestsRepository;

public class SaveInterestsLoader extends BaseLoader {

    private final SaveInterestsRepository repository;
    /**
     * Assigned only by setRequest and never cleared, so a repeated save sends the last request
     * again.
     */
    private RequestModel request;

    public SaveInterestsLoader(Context context, SaveInterestsRepository repository) {
        super(context);
        this.repository = repository;
    }

    public void setRequest(RequestModel request) {
        this.request = request;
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
    public Object loadData() throws BadRequestException {
        // The repository's returned model becomes the load result; a BadRequestException
        // propagates unchanged.
        return repository.saveInterests(request);
    }

    @Override
    public Object loadInBackground() {
        return loadResult();
    }
}
