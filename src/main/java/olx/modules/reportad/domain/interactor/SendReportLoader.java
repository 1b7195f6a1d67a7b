/*
 * Background loader that sends a report by passing the stored request to a SendReportRepository.
 * setRequest must run before each load, since loadData reads the field when the load runs; the
 * remaining overrides only defer to BaseLoader.
 */
package olx.modules.reportad.domain.interactor;

import android.content.Context;

import java.io.IOException;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.RequestModel;
import olx.domain.interactors.BaseLoader;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.reportad.domain.repository.SendReportRepository;

public class SendReportLoader extends BaseLoader {
    private final SendReportRepository repository;
    private RequestModel request;

    public SendReportLoader(Context context, SendReportRepository repository) {
        super(context);
        this.repository = repository;
    }

    public void setRequest(RequestModel requestModel) {
        this.request = requestModel;
    }

    @Override
    public Object loadData() throws BadRequestException, IOException {
        return repository.send(request);
    }

    @Override
    public TaskResponse loadResult() {
        return super.loadResult();
    }

    @Override
    protected void onStartLoading() {
        super.onStartLoading();
    }
}
