/*
 * Runs two background loaders through an Android LoaderManager: id 1001 runs MyAdDetailsLoader to
 * fetch details and id 1002 runs ClearAdDetailsLoader to clear them. A request is stored on the
 * loader, restartLoader starts it, and onCreateLoader hands back the matching injected instance.
 * Results return through onSuccess and are routed to the attached MyAdDetailView. initLoader and
 * attachView must run before any load, since loaderManager and view start out null.
 */
package olx.modules.myaddetails.presentation.presenter;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import olx.data.responses.Model;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.myaddetails.data.model.request.AdDetailsRequestModel;
import olx.modules.myaddetails.data.model.response.BaseAdModel;
import olx.modules.myaddetails.data.model.response.MyAdModel;
import olx.modules.myaddetails.domain.interactor.ClearAdDetailsLoader;
import olx.modules.myaddetails.domain.interactor.MyAdDetailsLoader;
import olx.modules.myaddetails.presentation.view.MyAdDetailView;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

public class MyAdDetailPresenterImpl extends BasePresenterImpl implements
        MyAdDetailPresenter<AdDetailsRequestModel> {

    /**
     * These are loader ids within the supplied LoaderManager. They must stay distinct because
     * onCreateLoader, getLoader and destroyLoader all pick a loader by id.
     */
    private static final int MY_AD_DETAIL_REQUEST = 1001;
    private static final int DELETE_AD_CACHE_REQUEST = 1002;

    private final MyAdDetailsLoader adDetailsLoader;
    private final ClearAdDetailsLoader clearLoader;

    private MyAdDetailView view;

    private LoaderManager loaderManager;

    public MyAdDetailPresenterImpl(MyAdDetailsLoader adDetailsLoader,
            ClearAdDetailsLoader clearLoader) {
        this.adDetailsLoader = adDetailsLoader;
        this.clearLoader = clearLoader;
    }

    @Override
    public void loadAdDetails(AdDetailsRequestModel request) {
        // The load is skipped when a loader with this id exists and reports isStarted(), so a
        // repeat call neither shows a second spinner nor swaps the request. Otherwise the request
        // is stored first, because restartLoader loads the same instance that onCreateLoader
        // returns.
        boolean haventStarted = loaderManager.getLoader(MY_AD_DETAIL_REQUEST) == null || !loaderManager.getLoader(MY_AD_DETAIL_REQUEST).isStarted();
        if (haventStarted) {
            view.showLoading(this);
            adDetailsLoader.setRequest(request);
            loaderManager.restartLoader(MY_AD_DETAIL_REQUEST, null, this);
        }
    }

    @Override
    public void clearAdDetails(AdDetailsRequestModel request) {
        // This is the same guard as in loadAdDetails, keyed on the clear loader's own id, so a
        // clear is not blocked by a running details load.
        boolean haventStarted = loaderManager.getLoader(DELETE_AD_CACHE_REQUEST) == null || !loaderManager.getLoader(DELETE_AD_CACHE_REQUEST).isStarted();
        if (haventStarted) {
            view.showLoading(this);
            clearLoader.setRequest(request);
            loaderManager.restartLoader(DELETE_AD_CACHE_REQUEST, null, this);
        }
    }

    @Override
    public void hideProgress() {
        // destroyLoader can throw IllegalStateException, for instance while a loader is being
        // created. It is swallowed so the view's loading indicator is still hidden.
        try {
            loaderManager.destroyLoader(MY_AD_DETAIL_REQUEST);
            loaderManager.destroyLoader(DELETE_AD_CACHE_REQUEST);
        }
        catch (IllegalStateException ignored) {

        }
        view.hideLoading(this);
    }

    /**
     * Results are routed by type first, so any MyAdModel is shown as details whichever loader
     * produced it. Other results count as a finished clear only when the loader is the injected
     * clear loader. Anything else is dropped without a view call.
     */
    public void handleLoadResult(Loader<TaskResponse<BaseAdModel>> loader, BaseAdModel result) {
        if (result instanceof MyAdModel) {
            view.showAdDetails((MyAdModel) result);
        } else if (loader == clearLoader) {
            view.onAdCleared();
        }
    }


    @Override
    public void onSuccess(Loader loader, Model result) {
        // Throws ClassCastException if a loader delivers a Model that is not a BaseAdModel.
        handleLoadResult(loader, (BaseAdModel) result);
    }

    @Override
    public void onHttpError(RetrofitError error) {
        if (error.getResponse().getStatus() == 401) {
            view.showUnauthorized(this, error);
        } else {
            view.showNetworkError(this, error);
        }
    }

    @Override
    public void onNetworkError(RetrofitError error) {
        view.showHttpError(this, error);
    }

    @Override
    public void onError(Exception ex) {
        view.showError(this, ex);
    }

    @Override
    public void onModelLoaded(Loader loader, Model model) {
        //no implementation needed. We do nothing here
    }

    @Override
    public void start() {
        // NOOP
    }

    @Override
    public void initLoader(LoaderManager loaderManager) {
        this.loaderManager = loaderManager;
    }

    @Override
    public void stop() {
        // NOOP
    }

    @Override
    public void loadData() {
        // Reattaches this presenter only to loaders that already exist, as after recreation.
        // initLoader on an existing id keeps that loader and can re-deliver its last result, while
        // no new load is started here.
        if(loaderManager.getLoader(MY_AD_DETAIL_REQUEST) != null) {
            loaderManager.initLoader(MY_AD_DETAIL_REQUEST, null, this);
        }
        if(loaderManager.getLoader(DELETE_AD_CACHE_REQUEST) != null) {
            loaderManager.initLoader(DELETE_AD_CACHE_REQUEST, null, this);
        }
    }

    @Override
    public void destroy() {
        // NOOP
    }

    @Override
    public Loader<TaskResponse<BaseAdModel>> onCreateLoader(int id, Bundle args) {
        // Returns the injected instances rather than new loaders, so the request given to
        // setRequest is the one used. Any unknown id falls back to the details loader.
        if (id == MY_AD_DETAIL_REQUEST) {
            return adDetailsLoader;
        } else if (id == DELETE_AD_CACHE_REQUEST) {
            return clearLoader;
        }
        return adDetailsLoader;
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // Both loaders are destroyed when either one resets.
        loaderManager.destroyLoader(MY_AD_DETAIL_REQUEST);
        loaderManager.destroyLoader(DELETE_AD_CACHE_REQUEST);
    }

    @Override
    public void attachView(final MyAdDetailView view) {
        this.view = view;
    }

}
