/*
 * Loads the category list in the background from a CategoriesRepository, using a request stored
 * beforehand. setRequest must be called before the load runs, because loadData passes the stored
 * request straight to the repository. loadInBackground returns the inherited loadResult, and
 * loadData is the override that queries the repository.
 */
package olx.modules.category.domain.interactor;

import android.content.Context;

import java.io.IOException;

import olx.data.exceptions.BadRequestException;
import olx.domain.interactors.BaseLoader;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.category.data.models.request.OfflineRequestModel;
import olx.modules.category.domain.repository.CategoriesRepository;

public class CategoriesLoader extends BaseLoader {

    private final CategoriesRepository repository;
    /**
     * Mutable and set only by setRequest; it is never cleared, so a later load reuses the last
     * request given.
     */
    private OfflineRequestModel request;

    public CategoriesLoader(Context context, CategoriesRepository repository) {
        super(context);
        this.repository = repository;
    }

    public void setRequest(OfflineRequestModel request) {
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
    public Object loadData() throws BadRequestException, IOException {
        // Both BadRequestException and IOException can propagate from this call, while the other
        // loaders here declare only BadRequestException.
        return repository.loadCategories(request);
    }

    @Override
    public Object loadInBackground() {
        return loadResult();
    }
}
