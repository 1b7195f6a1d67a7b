/*
 * Shows a single category. The LoaderManager obtains the injected CategoryLoader from
 * onCreateLoader, and onSuccess casts a finished result to CategoryModel for onCategoryLoaded.
 * loadData rebinds a loader that already exists under its id, and hideProgress and onLoaderReset
 * destroy that loader.
 */
package olx.modules.category.presentation.presenter;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import olx.data.responses.Model;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.category.data.models.request.CategoryRequestModel;
import olx.modules.category.data.models.response.CategoryModel;
import olx.modules.category.domain.interactor.CategoryLoader;
import olx.modules.category.presentation.view.CategoryView;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

/**
 * Runs CategoryLoader under loader id 2000 and shows the result on CategoryView. initLoader and
 * attachView must be called first, because their fields are used without null checks.
 */
public class CategoryPresenterImpl extends BasePresenterImpl implements CategoryPresenter<CategoryRequestModel> {

    private final CategoryLoader loader;
    /**
     * Null until attachView runs; every view callback below dereferences it directly.
     */
    private CategoryView view;

    private LoaderManager loaderManager;

    public CategoryPresenterImpl(CategoryLoader loader) {
        this.loader = loader;
    }

    @Override
    public void initLoader(LoaderManager loaderManager) {
        this.loaderManager = loaderManager;
    }

    @Override
    public void attachView(CategoryView view) {
        this.view = view;
    }

    @Override
    public void destroy() {
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
    }

    @Override
    public void hideProgress() {
        try {
            // IllegalStateException from destroyLoader is ignored so that hideLoading still runs
            // afterward.
            loaderManager.destroyLoader(2000);
        } catch (IllegalStateException e) {
            // ignored
        }
        view.hideLoading(this);
    }

    public void onCategoryLoaded(Loader<TaskResponse<CategoryModel>> loader, CategoryModel category) {
        // A non-null category is shown; a null one keeps the view in its loading state.
        if (category != null) {
            view.showCategory(category);
        } else {
            view.showLoading();
        }
    }

    @Override
    public void onHttpError(RetrofitError exception) {
        view.showNetworkError(this, exception);
    }

    @Override
    public void onNetworkError(RetrofitError exception) {
        view.showHttpError(this, exception);
    }

    @Override
    public void onError(Exception exception) {
        view.showError(this, exception);
    }

    @Override
    public void onSuccess(Loader loader, Model data) {
        // Throws ClassCastException if the loaded model is not a CategoryModel.
        onCategoryLoaded(loader, (CategoryModel) data);
    }

    @Override
    public void onModelLoaded(Loader loader, Model data) {

    }

    @Override
    public Loader<TaskResponse<CategoryModel>> onCreateLoader(int id, Bundle args) {
        // Always returns the one injected loader, whatever id or args are passed.
        return loader;
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // After this reset no loader remains under the id, so loadData will skip initLoader.
        loaderManager.destroyLoader(2000);
    }

    @Override
    public void loadData() {
        if (loaderManager.getLoader(2000) != null) {
            // Rebinds an existing loader only; when none exists under this id, the call does
            // nothing.
            loaderManager.initLoader(2000, null, this);
        }
    }
}
