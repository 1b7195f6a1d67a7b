/*
 * Posts a push token through an Android support LoaderManager and reports the result to a
 * PostPushTokenView. The constructor stores one PostPushTokenLoader, and onCreateLoader returns
 * that same instance, so each restart reuses it with the request model that postToken last set.
 * initLoader and attachView must run before postToken or any callback, because the manager and
 * view fields start out null. Results reach the view only through onSuccess, since onModelLoaded
 * does nothing. Errors are forwarded to the view.
 */
package sea.olxsulley.entrance.presentation.presenter;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.domain.interactors.BaseLoader;
import olx.domain.interactors.tasks.TaskResponse;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

import sea.olxsulley.entrance.data.model.response.PostPushTokenModel;
import sea.olxsulley.entrance.domain.interactor.PostPushTokenLoader;
import sea.olxsulley.entrance.presentation.PostPushTokenView;

public class PostPushTokenPresenterImpl extends BasePresenterImpl
        implements PostPushTokenPresenter {

    private LoaderManager loaderManager;
    private PostPushTokenLoader loader;

    private PostPushTokenView view;

    /**
     * Throws ClassCastException if the given loader is not a PostPushTokenLoader.
     */
    public PostPushTokenPresenterImpl(BaseLoader loader) {
        this.loader = (PostPushTokenLoader) loader;
    }

    @Override
    public void onSuccess(Loader loader, Model model) {
        // Casts to PostPushTokenModel, so any other Model type throws ClassCastException here.
        deliverResult(loader, (PostPushTokenModel)model);
    }

    @Override
    public void initLoader(LoaderManager loaderManager) {
        this.loaderManager = loaderManager;
    }

    @Override
    public void loadData() {

    }

    public void attachView(PostPushTokenView view) {
        this.view = view;
    }

    @Override
    public Loader<TaskResponse<PostPushTokenModel>> onCreateLoader(int id, Bundle args) {
        return loader;
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // Destroys the loader under the same id that postToken restarts.
        loaderManager.destroyLoader(139264);
    }

    @Override
    public void onModelLoaded(Loader loader, Model dataModel) {
    }

    @Override
    public void postToken(RequestModel requestModel) {
        // Starts a request only when no loader exists under the id or the existing one is not
        // started. A call made while a load is running is dropped and leaves its request model
        // unset.
        if (loaderManager.getLoader(139264) == null || !loaderManager.getLoader(139264).isStarted()) {
            loader.setRequestModel(requestModel);
            // Passing this as the callbacks makes the manager call onCreateLoader, which returns
            // the stored loader.
            loaderManager.restartLoader(139264, null, this);
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void hideProgress() {
        // An IllegalStateException from destroyLoader is ignored, so it does not propagate out of
        // this call.
        try {
            loaderManager.destroyLoader(139264);
        } catch (IllegalStateException ignored) {}
    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

    }

    public void deliverResult(Loader<TaskResponse<PostPushTokenModel>> loader,
                              PostPushTokenModel model) {
        view.onPostPushToken(model);
    }

    @Override
    public void onHttpError(RetrofitError httpError) {
        view.showNetworkError(this, httpError);
    }

    @Override
    public void onNetworkError(RetrofitError networkError) {
        view.showHttpError(this, networkError);
    }

    @Override
    public void onError(Exception error) {
        view.showError(this, error);
    }
}
