/*
 * Presenter that removes a favorite with one shared RemoveFavoriteLoader under loader id 8101.
 * Call attachView and initLoader before deleteFavorite. Each result callback first destroys loader
 * 8101 and then tells the view, so the next deleteFavorite always starts a fresh run of the same
 * loader object. Success goes to showRemoveSuccess, and a non-success model goes to
 * showRemoveError.
 */
package olx.modules.favorites.presentation.presenter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.support.v4.app.LoaderManager;

import olx.data.responses.Model;
import olx.domain.interactors.BaseLoader;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.favorites.data.model.request.RemoveFavoriteRequestModel;
import olx.modules.favorites.domain.interactor.RemoveFavoriteLoader;
import olx.modules.favorites.presentation.view.RemoveFavoriteView;
import olx.modules.openapi.data.model.BadRequestModel;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

/**
 * Runs the remove-favorite loader under loader id 8101; the loader is destroyed after each result so
 * the next request starts it again.
 */
public class DeleteFavoritePresenterImpl extends BasePresenterImpl implements DeleteFavoritePresenter<RemoveFavoriteRequestModel> {
    /**
     * onCreateLoader returns this same object on every restart, and deleteFavorite casts it to
     * RemoveFavoriteLoader, so a different BaseLoader fails there.
     */
    private final BaseLoader loader;
    private RemoveFavoriteView view;
    private LoaderManager loaderManager;

    public DeleteFavoritePresenterImpl(Context context, BaseLoader loader) {
        this.loader = loader;
    }

    @Override
    public void deleteFavorite(RemoveFavoriteRequestModel request) {
        ((RemoveFavoriteLoader) loader).setRequest(request);
        // The loading state set here ends only when the base class calls hideProgress.
        view.showLoading(this);
        // The request is set on the shared loader before the restart, so the run started here
        // reads the new request.
        loaderManager.restartLoader(8101, null, this);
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
        loaderManager.destroyLoader(8101);
        view.showRemoveSuccess(model);
    }

    @Override
    public void onModelLoaded(Loader loader, Model model) {
        loaderManager.destroyLoader(8101);
        // The view gets the server's message only for a BadRequestModel, otherwise null.
        view.showRemoveError(model instanceof BadRequestModel ? ((BadRequestModel) model).error.message : null);
    }

    @Override
    public void onHttpError(RetrofitError error) {
        loaderManager.destroyLoader(8101);
        view.showHttpError(this, error);
    }

    @Override
    public void onNetworkError(RetrofitError error) {
        loaderManager.destroyLoader(8101);
        view.showNetworkError(this, error);
    }

    @Override
    public void onError(Exception exception) {
        loaderManager.destroyLoader(8101);
        view.showError(this, exception);
    }

    @Override
    public void hideProgress() {
        // Leaves loader 8101 alone; the result callbacks have already destroyed it.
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
    public void attachView(RemoveFavoriteView view) {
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
