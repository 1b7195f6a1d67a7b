/*
 * Drives a category list screen. loadCategories stores the request on the injected loader and
 * restarts it through the LoaderManager, which gets that same instance back from onCreateLoader.
 * onSuccess casts the result and passes it to onCategoriesLoaded, which updates the view and may
 * raise a page-count preference to pageLimit. hideProgress and onLoaderReset remove the loader
 * again, and loadData only reattaches a loader that already exists.
 */
package olx.modules.category.presentation.presenter;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import olx.data.preferences.Preference;
import olx.data.responses.ListModel;
import olx.data.responses.Model;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.category.data.models.request.CategoryRequestModel;
import olx.modules.category.data.models.response.CategoryModel;
import olx.modules.category.domain.interactor.CategoriesLoader;
import olx.modules.category.presentation.view.CategoriesView;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

/**
 * Runs CategoriesLoader under loader id 1000 and reports results to CategoriesView. initLoader and
 * attachView must be called before loadCategories, since both fields are dereferenced without
 * checks.
 */
public class CategoriesPresenterImpl extends BasePresenterImpl implements CategoriesPresenter<CategoryRequestModel> {

    private final CategoriesLoader loader;
    private final int pageLimit;
    /**
     * May be null; in that case onCategoriesLoaded skips the page-count update.
     */
    private final Preference<Integer> pageCountPreference;
    private CategoriesView view;

    private LoaderManager loaderManager;

    public CategoriesPresenterImpl(CategoriesLoader loader, Preference<Integer> pageCountPreference, int pageLimit) {
        this.loader = loader;
        this.pageCountPreference = pageCountPreference;
        this.pageLimit = pageLimit;
    }

    @Override
    public void initLoader(LoaderManager loaderManager) {
        this.loaderManager = loaderManager;
    }

    @Override
    public void attachView(CategoriesView view) {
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
    public void loadCategories(CategoryRequestModel request) {
        // Does nothing while a loader with this id exists and is started, so a repeated call
        // cannot restart a load in flight. The request is set before restartLoader so the
        // restarted loader reads the new one.
        if (loaderManager.getLoader(1000) == null || !loaderManager.getLoader(1000).isStarted()) {
            view.showLoading(this);
            loader.setRequest(request);
            loaderManager.restartLoader(1000, null, this);
        }
    }

    @Override
    public void hideProgress() {
        try {
            // Any IllegalStateException from destroyLoader is swallowed so that hideLoading below
            // still runs.
            loaderManager.destroyLoader(1000);
        } catch (IllegalStateException e) {
            // ignored
        }
        view.hideLoading(this);
    }

    public void onCategoriesLoaded(Loader<TaskResponse<ListModel<CategoryModel>>> loader, ListModel<CategoryModel> categories) {
        // A null list and an empty list both take this first branch; only a non-empty list reaches
        // showCategories.
        if (categories.getList() == null || (categories.getList() != null && categories.getList().size() == 0)) {
            view.showLoading();
        } else {
            // Raises the stored count only upward. For example, a stored 3 with pageLimit 10
            // becomes 10, while a stored 12 stays 12, and a pageLimit of 0 never writes. The null
            // check comes first, so a missing preference is never dereferenced.
            if (pageCountPreference != null && pageCountPreference.get() < pageLimit && pageLimit != 0) {
                pageCountPreference.set(pageLimit);
            }
            view.showCategories(categories.getList());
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
        // The cast throws ClassCastException only if the model is not a ListModel; because of
        // erasure, the element type is not checked here.
        onCategoriesLoaded(loader, (ListModel<CategoryModel>) data);
    }

    @Override
    public void onModelLoaded(Loader loader, Model data) {

    }

    @Override
    public Loader<TaskResponse<ListModel<CategoryModel>>> onCreateLoader(int id, Bundle args) {
        // Returns the single injected loader for any id or args, so every restart reuses one
        // instance together with the request stored on it.
        return loader;
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // Removing the loader here means the next loadCategories finds none under this id and
        // restarts it.
        loaderManager.destroyLoader(1000);
    }

    @Override
    public void loadData() {
        // initLoader is used only when a loader already exists under this id, so it rebinds this
        // presenter to the existing loader and its results. It never creates a new load;
        // loadCategories does that.
        if (loaderManager.getLoader(1000) != null) {
            loaderManager.initLoader(1000, null, this);
        }
    }
}
