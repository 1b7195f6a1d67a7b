/*
 * Presenter that sends an unbind-device request through loader id 4 of a LoaderManager and reports
 * the outcome to an attached UnbindDeviceView. attachView and initLoader must run first, because
 * view and loaderManager start null and every callback and request uses them. unbindDevice stores
 * the request on the single loader given to the constructor and restarts id 4. onCreateLoader
 * returns that same loader, so each restart reuses it with the latest request. On success the view
 * receives the loader. An error model is read as a BadRequestModel and its detail is shown.
 */
package olx.modules.userauth.presentation.presenter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import olx.data.responses.Model;
import olx.domain.interactors.BaseLoader;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.openapi.data.model.BadRequestModel;
import olx.modules.userauth.data.model.request.UnbindDeviceRequestModel;
import olx.modules.userauth.data.model.response.UnbindDeviceModel;
import olx.modules.userauth.domain.interactor.UnbindDeviceLoader;
import olx.modules.userauth.presentation.view.UnbindDeviceView;
import olx.presentation.BasePresenterImpl;
import olx.presentation.View;

import retrofit.RetrofitError;

public class UnbindDevicePresenterImpl extends BasePresenterImpl implements UnbindDevicePresenter {

    private final Activity activity;
    protected UnbindDeviceView view;
    protected LoaderManager loaderManager;
    protected UnbindDeviceLoader loader;

    public UnbindDevicePresenterImpl(FragmentActivity activity,
            BaseLoader loader) {
        this.activity = activity;
        // Throws ClassCastException unless the injected BaseLoader is an UnbindDeviceLoader.
        this.loader = (UnbindDeviceLoader) loader;
    }

    @Override
    public void attachView(View view) {
        // Any View passed here must be an UnbindDeviceView, or the cast throws.
        this.view = (UnbindDeviceView) view;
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
    public void initLoader(LoaderManager loaderManager) {
        // The only place loaderManager is set; loadData, hideProgress, onLoaderReset and
        // unbindDevice all need it first.
        this.loaderManager = loaderManager;
    }

    @Override
    public void loadData() {
        if (loaderManager.getLoader(4) != null) {
            loaderManager.initLoader(4, null, this);
        }
    }

    @Override
    public void hideProgress() {

        // Unlike the deauth presenter, no IllegalStateException is caught here, so one from
        // destroyLoader skips hiding the loading state.
        loaderManager.destroyLoader(4);
        this.view.hideLoading(this);
    }

    @Override
    public void onSuccess(Loader loader, Model model) {
        // Throws ClassCastException if the loaded model is not an UnbindDeviceModel.
        onUnbindLoaded(loader, (UnbindDeviceModel) model);
    }

    public void onUnbindLoaded(Loader<TaskResponse<UnbindDeviceModel>> loader,
            UnbindDeviceModel data) {
        this.view.showLoader(loader);
    }

    @Override
    public void onHttpError(RetrofitError throwable) {
        this.view.showNetworkError(this, throwable);
    }

    @Override
    public void onNetworkError(RetrofitError throwable) {
        this.view.showHttpError(this, throwable);
    }

    @Override
    public void onError(Exception throwable) {
        this.view.showError(this, throwable);
    }

    @Override
    public void onModelLoaded(Loader loader, Model model) {
        BadRequestModel badRequest = (BadRequestModel) model;
        // The model must be a BadRequestModel with a non-null error; its detail is what gets
        // shown.
        this.view.showMessage(badRequest.error.detail);
    }

    @Override
    public Loader<TaskResponse<UnbindDeviceModel>> onCreateLoader(int id, Bundle args) {
        // Returns the constructor's loader for any id, carrying whatever request unbindDevice last
        // set.
        return loader;
    }

    @Override
    public void onLoaderReset(Loader loader) {
        this.loaderManager.destroyLoader(4);
    }

    @Override
    public void unbindDevice(UnbindDeviceRequestModel model) {

        // A request goes through only when id 4 is absent or not started; e.g. a second tap while
        // loader 4 is still started is dropped without notice.
        if (loaderManager.getLoader(4) == null
                || !loaderManager.getLoader(4).isStarted()) {
            // The request is set before restarting because the loader runs with whatever request
            // it holds when it starts.
            loader.setRequest(model);
            loaderManager.restartLoader(4, null, this);
        }
    }
}
