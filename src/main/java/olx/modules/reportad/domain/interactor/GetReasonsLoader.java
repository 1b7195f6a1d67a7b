/*
 * Background loader that fetches report reasons by passing the stored request to a
 * GetReasonsRepository. setRequest must run before each load, since loadData reads the field when
 * the load runs; the remaining overrides only defer to BaseLoader.
 */
package olx.modules.reportad.domain.interactor;

import android.content.Context;

import java.io.IOException;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.RequestModel;
import olx.domain.interactors.BaseLoader;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.reportad.domain.repository.GetReasonsRepository;

public class GetReasonsLoader extends BaseLoader {
    private final GetReasonsRepository repository;
    private RequestModel request;

    public GetReasonsLoader(Context context, GetReasonsRepository repository) {
        super(context);
        this.repository = repository;
    }

    public void setRequest(RequestModel requestModel) {
        this.request = requestModel;
    }

    @Override
    public Object loadData() throws BadRequestException, IOException {
        return repository.fetch(request);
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
