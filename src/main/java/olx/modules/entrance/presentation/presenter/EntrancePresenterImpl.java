/*
 * Presenter that loads the entrance contents through one shared EntranceLoader, run by the
 * LoaderManager under LOADER_ID. The view, the loader manager and the request must be set first:
 * attachView, then initLoader, then loadEntrance. Results arrive through the BasePresenterImpl
 * callbacks and are forwarded to the view. hideProgress destroys the loader, so a later
 * loadEntrance starts it again.
 */
package olx.modules.entrance.presentation.presenter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.domain.interactors.BaseLoader;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.entrance.data.model.response.EntranceData;
import olx.modules.entrance.domain.interactor.EntranceLoader;
import olx.modules.entrance.presentation.view.EntranceFragment;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

/**
 * Runs one EntranceLoader through the LoaderManager under a single fixed loader id.
 */
public class EntrancePresenterImpl extends BasePresenterImpl implements EntrancePresenter {

    /**
     * The one id shared by loadEntrance, loadData, onLoaderReset and hideProgress; all of them
     * must agree on it.
     */
    private static final int LOADER_ID = 135168;

    private final EntranceLoader loader;
    private LoaderManager loaderManager;
    private EntranceFragment view;

    public EntrancePresenterImpl(Context context, BaseLoader loader) {
        // The cast fails with ClassCastException if the injected loader is not an EntranceLoader.
        this.loader = (EntranceLoader) loader;
    }

    @Override
    public void initLoader(LoaderManager loaderManager) {
        this.loaderManager = loaderManager;
    }

    @Override
    public void attachView(EntranceFragment view) {
        this.view = view;
    }

    @Override
    public void loadEntrance(RequestModel requestModel) {
        // A call made while a load is already running is dropped, request model included, so only
        // the first request of an overlapping pair is fetched.
        if (loaderManager.getLoader(LOADER_ID) == null || !loaderManager.getLoader(LOADER_ID).isStarted()) {
            view.showLoading(this);
            loader.setRequestModel(requestModel);
            // restartLoader leads to onCreateLoader, which always hands back the same loader
            // instance that has just received the request.
            loaderManager.restartLoader(LOADER_ID, null, this);
        }
    }

    @Override
    public void loadData() {
        // Reconnects only to a loader that already exists, for example one still kept by the
        // LoaderManager; it never starts a fresh load.
        if (loaderManager.getLoader(LOADER_ID) != null) {
            loaderManager.initLoader(LOADER_ID, null, this);
        }
    }

    @Override
    public Loader<TaskResponse<EntranceData>> onCreateLoader(int id, Bundle args) {
        return loader;
    }

    @Override
    public void onLoaderReset(Loader loader) {
        loaderManager.destroyLoader(LOADER_ID);
    }

    @Override
    public void onSuccess(Loader loader, Model model) {
        view.showEntrance((EntranceData) model);
    }

    @Override
    public void onModelLoaded(Loader loader, Model model) {
    }

    @Override
    public void hideProgress() {
        try {
            // Any IllegalStateException from destroyLoader is swallowed so that the view's loading
            // state is still hidden afterwards.
            loaderManager.destroyLoader(LOADER_ID);
        } catch (IllegalStateException ignored) {}
        view.hideLoading(this);
    }

    @Override
    public void onHttpError(RetrofitError httpError) {
        view.showHttpError(this, httpError);
    }

    @Override
    public void onNetworkError(RetrofitError networkError) {
        view.showNetworkError(this, networkError);
    }

    @Override
    public void onError(Exception error) {
        view.showError(this, error);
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
