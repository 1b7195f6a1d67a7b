/*
 * Presenter that adds a favorite with one shared AddFavoriteLoader under loader id 8100. Call
 * order is attachView and initLoader first, then addFavorite. Every result path destroys loader
 * 8100 before it tells the view, so the id is free for the next request. A success goes to
 * showFavoriteAdded; a non-success model goes to showAddFavoriteError with its message.
 */
package olx.modules.favorites.presentation.presenter;

import android.os.Bundle;
import android.support.v4.content.Loader;
import android.support.v4.app.LoaderManager;

import olx.data.responses.Model;
import olx.domain.interactors.BaseLoader;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.favorites.data.model.request.AddFavoriteRequestModel;
import olx.modules.favorites.domain.interactor.AddFavoriteLoader;
import olx.modules.favorites.presentation.view.AddFavoriteView;
import olx.modules.openapi.data.model.BadRequestModel;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

/**
 * Runs the add-favorite loader under loader id 8100; the loader is destroyed after each result so
 * the next request starts it again.
 */
public class AddFavoritePresenterImpl extends BasePresenterImpl implements AddFavoritePresenter<AddFavoriteRequestModel> {
    /**
     * Always the same object: onCreateLoader returns it for every restart, and addFavorite casts
     * it to AddFavoriteLoader.
     */
    private final BaseLoader loader;
    private AddFavoriteView view;
    private LoaderManager loaderManager;

    public AddFavoritePresenterImpl(BaseLoader loader) {
        this.loader = loader;
    }

    @Override
    public void addFavorite(AddFavoriteRequestModel request) {
        ((AddFavoriteLoader) loader).setRequest(request);
        // The view is put into its loading state before the load starts; it is left again only
        // through hideProgress.
        view.showLoading(this);
        // Because the loader object is shared, a new call also changes the request field of any
        // load still running on it.
        loaderManager.restartLoader(8100, null, this);
    }

    @Override
    public Loader<TaskResponse<Model>> onCreateLoader(int id, Bundle args) {
        return loader;
    }

    @Override
    public void onLoaderReset(Loader loader) {
    }

    @Override
    public void onSuccess(Loader loader, Model model) {
        loaderManager.destroyLoader(8100);
        view.showFavoriteAdded(model);
    }

    @Override
    public void onModelLoaded(Loader loader, Model model) {
        loaderManager.destroyLoader(8100);
        // A model other than a success reaches here; its message is read only when it is a
        // BadRequestModel, otherwise the view gets null.
        view.showAddFavoriteError(model instanceof BadRequestModel ? ((BadRequestModel) model).error.message : null);
    }

    @Override
    public void onHttpError(RetrofitError error) {
        loaderManager.destroyLoader(8100);
        view.showHttpError(this, error);
    }

    @Override
    public void onNetworkError(RetrofitError error) {
        loaderManager.destroyLoader(8100);
        view.showNetworkError(this, error);
    }

    @Override
    public void onError(Exception exception) {
        loaderManager.destroyLoader(8100);
        view.showError(this, exception);
    }

    @Override
    public void hideProgress() {
        // Only hides the loading state; destroying the loader is left to the result callbacks.
        view.hideLoading(this);
    }

    @Override
    public void initLoader(LoaderManager loaderManager) {
        this.loaderManager = loaderManager;
    }

    @Override
    public void loadData() {
    }

    @Override
    public void attachView(AddFavoriteView view) {
        this.view = view;
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void destroy() {
    }
}
