/*
 * Runs a token-binding request through an Android support LoaderManager and hands the outcome to a
 * BindTokenView. The constructor stores one BindTokenLoader, and onCreateLoader returns that same
 * instance, so each restart reuses it with the request model that bindToken last set. initLoader
 * and attachView must run before bindToken or any callback, because the manager and view fields
 * start out null. Results and errors from the loader are passed on to the view.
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

import sea.olxsulley.entrance.data.model.response.BindTokenModel;
import sea.olxsulley.entrance.domain.interactor.BindTokenLoader;
import sea.olxsulley.entrance.presentation.BindTokenView;

public class BindTokenPresenterImpl extends BasePresenterImpl
        implements BindTokenPresenter {

    private LoaderManager loaderManager;
    private BindTokenLoader loader;

    private BindTokenView view;

    /**
     * Throws ClassCastException if the given loader is not a BindTokenLoader.
     */
    public BindTokenPresenterImpl(BaseLoader loader) {
        this.loader = (BindTokenLoader) loader;
    }


    @Override
    public void onSuccess(Loader loader, Model model) {
        // Casts to BindTokenModel, so any other Model type throws ClassCastException here.
        deliverResult(loader, (BindTokenModel)model);
    }

    @Override
    public void initLoader(LoaderManager loaderManager) {
        this.loaderManager = loaderManager;
    }

    @Override
    public void loadData() {

    }

    public void attachView(BindTokenView view) {
        this.view = view;
    }

    @Override
    public Loader<TaskResponse<BindTokenModel>> onCreateLoader(int id, Bundle args) {
        return loader;
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // Destroys the loader under the same id that bindToken restarts.
        loaderManager.destroyLoader(143360);
    }

    @Override
    public void onModelLoaded(Loader loader, Model dataModel) {
        view.onBindToken(dataModel);
    }

    @Override
    public void bindToken(RequestModel requestModel) {
        // Starts a request only when no loader exists under the id or the existing one is not
        // started. A call made while a load is running is dropped and leaves its request model
        // unset.
        if (loaderManager.getLoader(143360) == null || !loaderManager.getLoader(143360).isStarted()) {
            loader.setRequestModel(requestModel);
            // Passing this as the callbacks makes the manager call onCreateLoader, which returns
            // the stored loader rather than building a new one.
            loaderManager.restartLoader(143360, null, this);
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
            loaderManager.destroyLoader(143360);
        } catch (IllegalStateException ignored) {}
    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

    }

    public void deliverResult(Loader<TaskResponse<BindTokenModel>> loader,
                              BindTokenModel model) {
        view.onBindToken(model);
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
