/*
 * Background loader that fetches NPS data through the repository for a request supplied
 * beforehand. setRequest must run before the load starts, because loadData passes the stored
 * request straight to NPSRepository.fetch. loadInBackground and loadResult both hand off to
 * BaseLoader's result handling.
 */
package sea.olxsulley.nps.domain.interactor;

import android.content.Context;

import java.io.IOException;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.RequestModel;
import olx.domain.interactors.BaseLoader;
import olx.domain.interactors.tasks.TaskResponse;

import sea.olxsulley.nps.domain.repository.NPSRepository;

/**
 * Data loader for the {@link sea.olxsulley.nps.presentation.presenter.NPSPresenterImpl}
 */
public class NPSLoader extends BaseLoader {

    private final NPSRepository repository;
    private RequestModel request;

    @Override
    public Object loadInBackground() {
        return loadResult();
    }

    public NPSLoader(Context context, NPSRepository repository) {
        super(context);
        this.repository = repository;
    }

    public void setRequest(RequestModel request) {
        this.request = request;
    }

    @Override
    public Object loadData() throws BadRequestException, IOException {
        // Uses whatever request was set last, and the repository declares this argument non-null.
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
