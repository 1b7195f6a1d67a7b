/*
 * Asks the server, through a loader, whether the category still has a free slot. loadData stores
 * the request, shows loading and restarts the loader, which onCreateLoader builds from the stored
 * request. onSuccess routes the answer: either no paywall, or the paywall data to show.
 * onModelLoaded reports a server message through onPaywallError.
 */
package olx.modules.promote.presentation.presenter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import olx.modules.promote.data.model.response.ListingPaywallData;
import olx.modules.promote.data.model.request.ListingPaywallRequestModel;
import olx.modules.promote.domain.interactor.ListingPaywallLoader;
import olx.modules.promote.presentation.view.ListingPaywallView;

import javax.inject.Provider;

import olx.data.repository.datasource.DataSource;
import olx.data.responses.Model;
import olx.modules.openapi.data.model.BadRequestModel;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

/**
 * Checks the free slots of a category: when one is left there is no paywall, else the
 * products to buy are shown.
 */
public class ListingPaywallPresenterImpl extends BasePresenterImpl implements ListingPaywallPresenter {
    /**
     * Own loader id, distinct from the other presenters, so a shared LoaderManager keeps their
     * loads apart.
     */
    private static final int LOADER_ID = 5103;
    private final Context context;
    private final Provider<ListingPaywallLoader> loaderProvider;
    private final DataSource dataSource;
    private LoaderManager loaderManager;
    private ListingPaywallView view;
    private ListingPaywallRequestModel request;

    public ListingPaywallPresenterImpl(Context context, Provider<ListingPaywallLoader> loaderProvider, DataSource dataSource) {
        this.context = context;
        this.loaderProvider = loaderProvider;
        this.dataSource = dataSource;
    }

    @Override
    public void setLoaderManager(LoaderManager loaderManager) {
        this.loaderManager = loaderManager;
    }

    @Override
    public void setView(ListingPaywallView view) {
        this.view = view;
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        ListingPaywallLoader loader = loaderProvider.get();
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
    public void loadData(ListingPaywallRequestModel requestModel) {
        request = requestModel;
        view.showLoading(this);
        // restartLoader cancels any load in flight for this id, so only the newest request is
        // answered.
        loaderManager.restartLoader(LOADER_ID, null, this);
    }

    @Override
    public void onSuccess(Loader loader, Model model) {
        ListingPaywallData data = (ListingPaywallData) model;
        // A null result is handled like available being true. Example: available=true calls
        // onNoPaywallFound, while available=false calls onPaywallLoaded with the products.
        if (data == null || data.available) {
            view.onNoPaywallFound();
        } else {
            view.onPaywallLoaded(data);
        }
    }

    @Override
    public void onModelLoaded(Loader loader, Model model) {
        view.onPaywallError(message(model));
    }

    /**
     * Gives the BadRequestModel's error message, or null when the model is another type or has no
     * error.
     */
    private static String message(Model model) {
        BadRequestModel badRequest = model instanceof BadRequestModel ? (BadRequestModel) model : null;
        return badRequest == null || badRequest.error == null ? null : badRequest.error.message;
    }
}
