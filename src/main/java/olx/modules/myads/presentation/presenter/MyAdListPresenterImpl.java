/*
 * Drives the ad list load through the support LoaderManager and routes results and errors to
 * MyAdListView. attachView and initLoader must run before loadAds, since view and loaderManager
 * are used unguarded. loadAds stores the request in a bundle and restarts loader 1000.
 * onCreateLoader then builds a fresh MyAdListLoader with that request, and the outcome returns
 * through onSuccess or an error callback. Every loader call uses id 1000.
 */
package olx.modules.myads.presentation.presenter;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import java.net.HttpURLConnection;

import javax.inject.Provider;

import olx.data.responses.Model;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.myads.data.model.request.MyAdListRequestModel;
import olx.modules.myads.data.model.response.MyAdList;
import olx.modules.myads.domain.interactor.MyAdListLoader;
import olx.modules.myads.presentation.view.MyAdListView;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

public class MyAdListPresenterImpl extends BasePresenterImpl implements MyAdListPresenter<MyAdListRequestModel> {
    private LoaderManager loaderManager;
    private MyAdListView view;
    private final Provider<MyAdListLoader> loaderProvider;
    /**
     * Reused bundle; each loadAds overwrites the "request" entry, so only the latest request
     * reaches onCreateLoader.
     */
    private Bundle requestArgs = new Bundle();

    public MyAdListPresenterImpl(Provider<MyAdListLoader> loaderProvider) {
        this.loaderProvider = loaderProvider;
    }

    @Override
    public void loadAds(MyAdListRequestModel request) {
        view.showLoading(this);
        requestArgs.putParcelable("request", request);
        // restartLoader drops any loader already under id 1000 and creates a new one through
        // onCreateLoader.
        loaderManager.restartLoader(1000, requestArgs, this);
    }

    @Override
    public void hideProgress() {
        // An IllegalStateException from destroyLoader is swallowed so the loading indicator is
        // still hidden.
        try {
            loaderManager.destroyLoader(1000);
        } catch (IllegalStateException ignored) {

        }
        view.hideLoading(this);
    }

    public void onMyAdsLoaded(Loader<TaskResponse<MyAdList>> loader, MyAdList adList) {
        // Null items or a totalData of 0 shows the empty view; for example, totalData 0 with a
        // filled items list still counts as empty.
        if (adList.items == null || adList.totalData == 0) {
            view.showEmptyView();
        } else {
            view.onAdListLoaded(adList);
        }
    }

    @Override
    public void onHttpError(RetrofitError error) {
        // Status 401 goes to the unauthorized path; any other status, such as 500, goes to the
        // other error display.
        if (error.getResponse().getStatus() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            view.onUnauthorizedAccess(this, error);
        } else {
            view.showNetworkError(this, error);
        }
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
    public void onModelLoaded(Loader loader, Model model) {
    }

    @Override
    public void onSuccess(Loader loader, Model model) {
        onMyAdsLoaded(loader, (MyAdList) model);
    }

    @Override
    public Loader<TaskResponse<MyAdList>> onCreateLoader(int id, Bundle args) {
        // Each creation takes a new loader from the provider and reads back the request that
        // loadAds stored in the bundle.
        MyAdListLoader loader = loaderProvider.get();
        loader.setRequest((MyAdListRequestModel) args.getParcelable("request"));
        return loader;
    }

    @Override
    public void onLoaderReset(Loader loader) {
        loaderManager.destroyLoader(1000);
    }

    @Override
    public void initLoader(LoaderManager loaderManager) {
        this.loaderManager = loaderManager;
    }

    @Override
    public void loadData() {
        Loader<TaskResponse<MyAdList>> loader = loaderManager.getLoader(1000);
        // Only reconnects to a loader 1000 that already exists; with none, nothing loads until
        // loadAds.
        if (loader != null) {
            loaderManager.initLoader(1000, null, this);
        }
    }

    @Override
    public void attachView(MyAdListView view) {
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
