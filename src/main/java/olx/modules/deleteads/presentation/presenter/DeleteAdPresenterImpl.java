/*
 * Drives ad deletion for a DeleteAdView through the support LoaderManager. The owner must call
 * initLoader and attachView before deleteAd. deleteAd stores the request in the injected
 * DeleteAdLoader and restarts loader 1003, and onCreateLoader hands back that same instance.
 * Results come back through the inherited callbacks: success goes to showDeleteResult, HTTP 401
 * goes to showUnauthorized, and other failures go to showError.
 */
package olx.modules.deleteads.presentation.presenter;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import olx.data.responses.Model;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.deleteads.data.model.request.DeleteAdRequestModel;
import olx.modules.deleteads.data.model.response.DeleteAdModel;
import olx.modules.deleteads.domain.interactor.DeleteAdLoader;
import olx.modules.deleteads.presentation.view.DeleteAdView;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

public class DeleteAdPresenterImpl extends BasePresenterImpl implements DeleteAdPresenter<DeleteAdRequestModel> {

    /**
     * Identifies this presenter's loader within the LoaderManager; ids are only distinct within
     * one manager.
     */
    private static final int LOADER_ID = 1003;
    private final DeleteAdLoader loader;
    private LoaderManager loaderManager;
    private DeleteAdView view;

    public DeleteAdPresenterImpl(DeleteAdLoader loader) {
        this.loader = loader;
    }

    public void deleteAd(DeleteAdRequestModel request) {
        Loader<TaskResponse<DeleteAdModel>> aLoader = loaderManager.<TaskResponse<DeleteAdModel>>getLoader(LOADER_ID);
        // A delete that is already started is left alone, so repeated calls during a load do not
        // send a second request.
        if (null == aLoader || !loaderManager.getLoader(LOADER_ID).isStarted()) {
            view.showLoading(this);
            // The request is set before restartLoader because onCreateLoader returns this same
            // loader object, which reads the request when it loads.
            this.loader.setRequest(request);
            loaderManager.restartLoader(LOADER_ID, null, this);
        }
    }

    public void showResult(Loader<TaskResponse<DeleteAdModel>> loader, DeleteAdModel deleteAdModel) {
        view.showDeleteResult(deleteAdModel);
    }

    @Override
    public void onHttpError(RetrofitError error) {
        // A 401 status goes to the view together with this presenter as the callback presenter;
        // every other HTTP status shows the generic error.
        if (error.getResponse().getStatus() == 401) {
            view.showUnauthorized(this, error);
        } else {
            view.showError();
        }
    }

    @Override
    public void onNetworkError(RetrofitError error) {
        view.showError();
    }

    @Override
    public void onSuccess(Loader loader, Model model) {
        showResult(loader, (DeleteAdModel) model);
    }

    @Override
    public void onError(Exception exception) {
        view.showError();
    }

    @Override
    public void onModelLoaded(Loader loader, Model model) {
        view.showError();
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
        this.loaderManager = loaderManager;
    }

    @Override
    public void loadData() {
        // Only reattaches to a loader that already exists under LOADER_ID; when none is
        // registered, nothing is started.
        if (null != loaderManager.getLoader(LOADER_ID)) {
            loaderManager.initLoader(LOADER_ID, null, this);
        }
    }

    @Override
    public Loader<TaskResponse<DeleteAdModel>> onCreateLoader(int id, Bundle args) {
        return loader;
    }

    @Override
    public void onLoaderReset(Loader loader) {
        loaderManager.destroyLoader(LOADER_ID);
    }

    @Override
    public void hideProgress() {
        // An IllegalStateException from destroyLoader is swallowed so the loading indicator is
        // still hidden.
        try {
            loaderManager.destroyLoader(LOADER_ID);
        } catch (IllegalStateException e) {
            // Ignore
        }
        view.hideLoading(this);
    }

    @Override
    public void attachView(DeleteAdView view) {
        this.view = view;
    }
}
