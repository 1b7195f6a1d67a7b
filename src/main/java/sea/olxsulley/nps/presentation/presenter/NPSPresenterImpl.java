/*
 * Drives the NPS screen by storing the request on the injected NPSLoader and restarting it under
 * loader id 10377. LoaderManager callbacks then route the result or error to the attached NPSView.
 * initLoader and attachView must both be called before load or loadData, because both fields start
 * null.
 */
package sea.olxsulley.nps.presentation.presenter;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import olx.data.responses.Model;
import olx.domain.interactors.tasks.TaskResponse;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

import sea.olxsulley.nps.data.model.request.NPSRequestModel;
import sea.olxsulley.nps.data.model.response.NPSModel;
import sea.olxsulley.nps.domain.interactor.NPSLoader;
import sea.olxsulley.nps.presentation.view.NPSView;

public class NPSPresenterImpl extends BasePresenterImpl
        implements NPSPresenter<NPSRequestModel> {

    private NPSView view;
    private LoaderManager loaderManager;

    private final NPSLoader loader;

    public NPSPresenterImpl(NPSLoader loader) {
        this.loader = loader;
    }

    /**
     * Skips the request while a loader with this id is registered and started, so repeated calls
     * during a load do nothing. The request is set before restartLoader so that the loader sees it
     * when it runs.
     */
    public void load(NPSRequestModel request) {
        if (loaderManager.getLoader(10377) == null ||
                !loaderManager.getLoader(10377).isStarted()) {
            view.showLoading(this);
            loader.setRequest(request);
            loaderManager.restartLoader(10377, null, this);
        }
    }

    @Override
    public void hideProgress() {
        try {
            // An IllegalStateException from destroying the loader is ignored so that the loading
            // indicator is still hidden.
            loaderManager.destroyLoader(10377);
        } catch (IllegalStateException ignored) {}
        view.hideLoading(this);
    }

    @Override
    public void onSuccess(Loader loader, Model result) {
        showModel((Loader<TaskResponse<NPSModel>>) loader, (NPSModel) result);
    }

    public void showModel(Loader<TaskResponse<NPSModel>> loader, NPSModel result) {
        // A null result shows the empty state instead of a model.
        if (result != null) {
            view.showModel(result);
        } else {
            view.showEmpty();
        }
    }

    @Override
    public void onHttpError(RetrofitError error) {
        view.showNetworkError(this, error);
    }

    @Override
    public void onNetworkError(RetrofitError error) {
        view.showHttpError(this, error);
    }

    @Override
    public void onError(Exception error) {
        view.showError(this, error);
    }

    @Override
    public void onModelLoaded(Loader loader, Model result) {
        // Shows the empty state whatever result is passed.
        view.showEmpty();
    }

    @Override
    public Loader<TaskResponse<NPSModel>> onCreateLoader(int id,
                                                               Bundle args) {
        // Every id gets the same injected loader instance, so the request set on it stays in place
        // across restarts.
        return loader;
    }

    @Override
    public void onLoaderReset(Loader loader) {
        loaderManager.destroyLoader(10377);
    }

    @Override
    public void initLoader(LoaderManager loaderManager) {
        this.loaderManager = loaderManager;
    }

    @Override
    public void loadData() {
        // Reconnects to a loader that is already registered, for example after recreation. When
        // none is registered, nothing is started.
        if (loaderManager.getLoader(10377) != null) {
            loaderManager.initLoader(10377, null, this);
        }
    }

    public void attachView(NPSView view) {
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
