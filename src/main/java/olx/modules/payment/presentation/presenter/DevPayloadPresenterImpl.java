/*
 * Fetches a DevPayload through a single DevPayloadLoader run under the support LoaderManager, and
 * shows its payload string on a DevPayloadView. initLoader and attachView must both be called
 * before load, since load uses the manager and the view without null checks. load hands the
 * request to the loader and restarts it under PRESENTER_ID. onCreateLoader returns that same
 * loader, and a successful result reaches onSuccess, which casts it and passes the payload on.
 */
package olx.modules.payment.presentation.presenter;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.domain.interactors.BaseLoader;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.payment.data.model.response.DevPayload;
import olx.modules.payment.domain.interactor.DevPayloadLoader;
import olx.modules.payment.presentation.view.DevPayloadView;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

public class DevPayloadPresenterImpl extends BasePresenterImpl implements DevPayloadPresenter {

    /**
     * Loader id used for every LoaderManager call here, so restart, lookup and destroy all target
     * the same loader.
     */
    private final static int PRESENTER_ID = 0x00021000;

    private LoaderManager loaderManager;
    private DevPayloadLoader loader;
    private DevPayloadView view;

    /**
     * The loader must be a DevPayloadLoader, or this cast throws ClassCastException when the
     * presenter is built.
     */
    public DevPayloadPresenterImpl(BaseLoader loader){
        this.loader = (DevPayloadLoader) loader;
    }

    @Override
    public void initLoader(LoaderManager l) {
        this.loaderManager = l;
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

    @Override
    public void attachView(DevPayloadView devPayloadView) {
        this.view = devPayloadView;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onModelLoaded(Loader loader, Model model) {

    }

    @Override
    public void onSuccess(Loader loader, Model model) {
        showPayload(loader, (DevPayload) model);
    }

    @Override
    public Loader<TaskResponse<DevPayload>> onCreateLoader(int id, Bundle args) {
        return loader;
    }

    @Override
    public void onLoaderReset(Loader loader) {
        this.loaderManager.destroyLoader(PRESENTER_ID);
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
    public void onError(Exception e) {
        view.showError(this, e);
    }

    @Override
    public void load(RequestModel m) {
        // Skips the request while a loader under this id exists and is already started, so
        // repeated calls during a load do not restart it.
        if (loaderManager.getLoader(PRESENTER_ID) == null || !loaderManager.getLoader(PRESENTER_ID).isStarted()) {
            view.showLoading(this);
            loader.setRequest(m);

            loaderManager.restartLoader(PRESENTER_ID, null, this);
        }
    }

    @Override
    public void hideProgress() {
        try {
            // An IllegalStateException from destroying the loader is swallowed, so hideProgress
            // never throws it to the caller.
            loaderManager.destroyLoader(PRESENTER_ID);
        } catch (IllegalStateException ignored) {

        }
    }

    public void showPayload(Loader<TaskResponse<DevPayload>> loader, DevPayload data){
        view.showDevPayload(data.getPayload());
    }
}
