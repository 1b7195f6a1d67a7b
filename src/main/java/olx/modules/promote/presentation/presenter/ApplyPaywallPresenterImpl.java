/*
 * Runs a paywall purchase through the loader framework under LOADER_ID. loadData stores the
 * request, shows loading and restarts the loader. onCreateLoader then copies the stored request
 * into the injected ApplyPaywallLoader and returns it, so the request field must be set before the
 * restart. Outcomes come back through the result callbacks and go to the ApplyPaywallView.
 * loadData has no started check, so each call restarts the loader.
 */
package olx.modules.promote.presentation.presenter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import olx.domain.interactors.BaseLoader;
import olx.modules.promote.data.model.response.ApplyPaywallData;
import olx.modules.promote.data.model.request.ApplyPaywallRequestModel;
import olx.modules.promote.domain.interactor.ApplyPaywallLoader;
import olx.modules.promote.presentation.view.ApplyPaywallView;

import javax.inject.Provider;

import olx.data.repository.datasource.DataSource;
import olx.data.responses.Model;
import olx.modules.openapi.data.model.BadRequestModel;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

/**
 * Buys a paywall product; a refusal, such as a balance that is not enough, goes to the view as a
 * bad request.
 */
public class ApplyPaywallPresenterImpl extends BasePresenterImpl implements ApplyPaywallPresenter {
    /**
     * Must differ from the ids of other loaders on the same LoaderManager, or restartLoader would
     * replace their loader.
     */
    private static final int LOADER_ID = 5105;
    private final BaseLoader loader;
    private final DataSource dataSource;
    private LoaderManager loaderManager;
    private ApplyPaywallView view;
    private ApplyPaywallRequestModel request;

    public ApplyPaywallPresenterImpl(BaseLoader loader, DataSource dataSource) {
        this.loader = loader;
        this.dataSource = dataSource;
    }

    @Override
    public void setLoaderManager(LoaderManager loaderManager) {
        this.loaderManager = loaderManager;
    }

    @Override
    public void setView(ApplyPaywallView view) {
        this.view = view;
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        // The loader given to the constructor must be an ApplyPaywallLoader, or this cast throws
        // ClassCastException.
        ApplyPaywallLoader loader = (ApplyPaywallLoader) this.loader;
        loader.setRequest(request);
        return loader;
    }

    @Override
    public void onLoaderReset(Loader loader) {
    }

    @Override
    public void hideProgress() {
        // destroyLoader runs before hideLoading, so the next loadData builds the loader again
        // through onCreateLoader.
        loaderManager.destroyLoader(LOADER_ID);
        view.hideLoading(this);
    }

    @Override
    public void onError(Exception exception) {
        view.showError(this, exception);
    }

    @Override
    public void onHttpError(RetrofitError error) {
        view.showHttpError(this, error);
    }

    @Override
    public void onNetworkError(RetrofitError error) {
        view.showNetworkError(this, error);
    }

    @Override
    public void loadData(ApplyPaywallRequestModel requestModel) {
        request = requestModel;
        view.showLoading(this);
        loaderManager.restartLoader(LOADER_ID, null, this);
    }

    @Override
    public void onSuccess(Loader loader, Model model) {
        view.onPaywallApplied((ApplyPaywallData) model);
    }

    @Override
    public void onModelLoaded(Loader loader, Model model) {
        // Any model that arrives here must be a BadRequestModel, or this cast throws
        // ClassCastException.
        view.onBadRequest((BadRequestModel) model);
    }
}
