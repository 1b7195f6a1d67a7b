/*
 * Loads a single category model in the background from a CategoryRepository. setRequest must come
 * before the load, since loadData hands the stored request to the repository as is.
 * loadInBackground returns the inherited loadResult, and loadData is the override that supplies
 * the repository call.
 */
package olx.modules.category.domain.interactor;

import android.content.Context;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.RequestModel;
import olx.domain.interactors.BaseLoader;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.category.domain.repository.CategoryRepository;

public class CategoryLoader extends BaseLoader {

    private final CategoryRepository repository;
    /**
     * Set only through setRequest and never reset, so each later load sees the last request
     * stored.
     */
    private RequestModel request;

    public CategoryLoader(Context context, CategoryRepository repository) {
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
        // A BadRequestException from the repository propagates out of loadData unchanged.
        return repository.loadCategory(request);
    }

    @Override
    public Object loadInBackground() {
        return loadResult();
    }
}
