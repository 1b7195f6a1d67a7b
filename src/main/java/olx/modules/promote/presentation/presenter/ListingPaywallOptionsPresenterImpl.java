/*
 * Loads the paywall options through a loader and hands the result to the view. loadData keeps the
 * request, shows loading and restarts the loader, and onCreateLoader gives a fresh loader that
 * request. onSuccess forwards only a non-empty category list. onModelLoaded passes on the server's
 * message, if there is one.
 */
package olx.modules.promote.presentation.presenter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import olx.modules.promote.data.model.response.ListingPaywallOptionsData;
import olx.modules.promote.data.model.request.ListingPaywallOptionsRequestModel;
import olx.modules.promote.domain.interactor.ListingPaywallOptionsLoader;
import olx.modules.promote.presentation.view.ListingPaywallOptionsView;

import javax.inject.Provider;

import olx.data.repository.datasource.DataSource;
import olx.data.responses.Model;
import olx.modules.openapi.data.model.BadRequestModel;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

/**
 * Loads the paywall options: the categories with their locations and products.
 */
public class ListingPaywallOptionsPresenterImpl extends BasePresenterImpl implements ListingPaywallOptionsPresenter {
    /**
     * Kept apart from the other presenters' loader ids so their loads do not replace one another.
     */
    private static final int LOADER_ID = 5104;
    private final Context context;
    private final Provider<ListingPaywallOptionsLoader> loaderProvider;
    private LoaderManager loaderManager;
    private ListingPaywallOptionsView view;
    private ListingPaywallOptionsRequestModel request;

    public ListingPaywallOptionsPresenterImpl(Context context, Provider<ListingPaywallOptionsLoader> loaderProvider) {
        this.context = context;
        this.loaderProvider = loaderProvider;
    }

    @Override
    public void setLoaderManager(LoaderManager loaderManager) {
        this.loaderManager = loaderManager;
    }

    @Override
    public void setView(ListingPaywallOptionsView view) {
        this.view = view;
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        ListingPaywallOptionsLoader loader = loaderProvider.get();
        loader.setRequest(request);
        return loader;
    }

    @Override
    public void onLoaderReset(Loader loader) {
    }

    @Override
    public void hideProgress() {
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
    public void loadData(ListingPaywallOptionsRequestModel requestModel) {
        request = requestModel;
        view.showLoading(this);
        // A repeated call drops the running load under this id and starts again with the new
        // request.
        loaderManager.restartLoader(LOADER_ID, null, this);
    }

    @Override
    public void onSuccess(Loader loader, Model model) {
        ListingPaywallOptionsData data = (ListingPaywallOptionsData) model;
        // An empty category list counts as a failure: the error view is shown instead of options
        // with nothing to choose.
        if (data == null || data.categories == null || data.categories.isEmpty()) {
            view.showErrorView();
        } else {
            view.onOptionsLoaded(data);
        }
    }

    @Override
    public void onModelLoaded(Loader loader, Model model) {
        view.onError(message(model));
    }

    /**
     * Returns the message of a BadRequestModel. Any other model type, or one without an error,
     * yields null, so the view must accept null.
     */
    private static String message(Model model) {
        BadRequestModel badRequest = model instanceof BadRequestModel ? (BadRequestModel) model : null;
        return badRequest == null || badRequest.error == null ? null : badRequest.error.message;
    }
}
