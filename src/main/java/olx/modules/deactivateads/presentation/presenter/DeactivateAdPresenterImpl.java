/*
 * Drives the deactivation screen through Android's LoaderManager using two injected loaders.
 * deactivateAd and loadReasons store a request on the matching loader and restart it under its id,
 * and onCreateLoader hands back that same loader instance. Results return through onSuccess to
 * handleResult, which tells them apart by model type. initLoader must run before any request,
 * since every request method reads loaderManager, and attachView must run before results arrive,
 * since every callback writes to view. The deactivating flag is set when a deactivation starts and
 * cleared by its result or any error, and deactivateAd uses it to ignore taps while one runs.
 */
package olx.modules.deactivateads.presentation.presenter;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import olx.data.responses.Model;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.deactivateads.data.model.request.BaseDeactivateAdRequestModel;
import olx.modules.deactivateads.data.model.response.BaseDeactivateAdModel;
import olx.modules.deactivateads.data.model.response.DeactivateAdModel;
import olx.modules.deactivateads.data.model.response.DeactivateReasonModelList;
import olx.modules.deactivateads.domain.interactor.DeactivateAdLoader;
import olx.modules.deactivateads.domain.interactor.DeactivateReasonLoader;
import olx.modules.deactivateads.presentation.view.DeactivateAdView;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

// Loader ids: 1003 deactivates the ad, 1004 loads the deactivation reasons.
public class DeactivateAdPresenterImpl extends BasePresenterImpl implements DeactivateAdPresenter<BaseDeactivateAdRequestModel> {

    private final DeactivateAdLoader deactivateLoader;
    private DeactivateAdView view;
    private LoaderManager loaderManager;
    private final DeactivateReasonLoader reasonsLoader;
    /**
     * True from the start of a deactivation until its result or an error arrives. loadReasons does
     * not look at it.
     */
    private boolean deactivating;

    @Override
    public void onSuccess(Loader loader, Model data) {
        // Results from both loader ids arrive here; handleResult chooses the screen update by the
        // runtime type of the model.
        handleResult(loader, (BaseDeactivateAdModel) data);
    }

    public DeactivateAdPresenterImpl(DeactivateAdLoader deactivateLoader, DeactivateReasonLoader reasonsLoader) {
        this.deactivateLoader = deactivateLoader;
        this.reasonsLoader = reasonsLoader;
    }

    @Override
    public void deactivateAd(BaseDeactivateAdRequestModel request) {
        // Nothing happens while a deactivation request is in flight and its loader exists and is
        // started, so repeated taps do not restart a running request.
        if(!deactivating || loaderManager.getLoader(1003) == null || !loaderManager.getLoader(1003).isStarted()) {
            deactivating = true;
            view.showReasonsLoading();
            deactivateLoader.setRequest(request);
            loaderManager.restartLoader(1003, null, this);
        }
    }

    @Override
    public void loadReasons(BaseDeactivateAdRequestModel request) {
        // There is no in-flight flag here: the request is skipped only while loader 1004 exists
        // and is started.
        if(loaderManager.getLoader(1004) == null || !loaderManager.getLoader(1004).isStarted()) {
            view.showLoading(this);
            reasonsLoader.setRequest(request);
            // forceLoad asks the freshly restarted loader to load right away.
            loaderManager.restartLoader(1004, null, this).forceLoad();
        }
    }

    @Override
    public void hideProgress() {
        // Both loaders are destroyed before the progress is hidden. An IllegalStateException from
        // the LoaderManager is swallowed so that hideLoading still runs.
        try {
            loaderManager.destroyLoader(1003);
            loaderManager.destroyLoader(1004);
        } catch (IllegalStateException e) { }
        view.hideLoading(this);
    }

    public void handleResult(Loader<TaskResponse<BaseDeactivateAdModel>> loader, BaseDeactivateAdModel data) {
        // A deactivation result clears the flag and restores the button before the view shows it.
        // A reasons list only fills the view. Any other model type is ignored.
        if (data instanceof DeactivateAdModel) {
            deactivating = false;
            view.hideReasonsLoading();
            view.showDeactivatedAd((DeactivateAdModel) data);
        } else if(data instanceof DeactivateReasonModelList) {
            view.showReasons((DeactivateReasonModelList) data);
        }
    }

    @Override
    public void onModelLoaded(Loader loader, Model data) {

    }

    @Override
    public Loader<TaskResponse<BaseDeactivateAdModel>> onCreateLoader(int id, Bundle args) {
        if(id == 1003) {
            return deactivateLoader;
        } else if(id == 1004) {
            return reasonsLoader;
        }
        // Any id other than 1004 gets the deactivation loader.
        return deactivateLoader;
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // Resetting either loader destroys both ids.
        loaderManager.destroyLoader(1003);
        loaderManager.destroyLoader(1004);
    }

    @Override
    public void onHttpError(RetrofitError e) {
        // A 401 status goes to showError with the Retrofit error. Every other status goes to showNetworkError.
        deactivating = false;
        if(e.getResponse().getStatus() == 401) {
            view.showError(this, e);
        } else {
            view.showNetworkError(this, e);
        }

    }

    @Override
    public void onNetworkError(RetrofitError e) {
        deactivating = false;
        view.showHttpError(this, e);
    }

    @Override
    public void onError(Exception e) {
        deactivating = false;
        view.showError(this, e);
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
        // Reattaches to a loader the LoaderManager already holds, checking the deactivation id
        // first, so its result is delivered to this presenter. If neither id exists, nothing is
        // started.
        if(loaderManager.getLoader(1003) != null) {
            loaderManager.initLoader(1003, null, this);
        } else if(loaderManager.getLoader(1004) != null) {
            loaderManager.initLoader(1004, null, this);
        }
    }

    @Override
    public void attachView(DeactivateAdView view) {
        this.view = view;
    }
}
