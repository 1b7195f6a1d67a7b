/*
 * Loads an ad's promotions through a loader and turns them into labelled choices for the view.
 * loadData stores the request, shows loading and restarts the loader, and onCreateLoader builds it
 * with that request. onSuccess builds one label per promo and picks the featured index. A null or
 * empty list goes to onNoPromoFound, and onModelLoaded passes a server message to onListingFailed.
 */
package olx.modules.promote.presentation.presenter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import java.text.NumberFormat;
import java.util.ArrayList;

import olx.modules.promote.data.model.response.ListingPromoData;
import olx.modules.promote.data.model.response.PromoData;
import olx.modules.promote.data.model.request.ListingPromoRequestModel;
import olx.modules.promote.domain.interactor.ListingPromoLoader;
import olx.modules.promote.presentation.view.ListingPromoView;

import javax.inject.Provider;

import olx.data.repository.datasource.DataSource;
import olx.data.responses.Model;
import olx.modules.openapi.data.model.BadRequestModel;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

/**
 * Loads the promotions offered for an ad and shows them as choices, the featured one first
 * selected; an ad with none is reported as such.
 */
public class ListingPromoPresenterImpl extends BasePresenterImpl implements ListingPromoPresenter {
    /**
     * Distinct from the other presenters' loader ids, so a shared LoaderManager keeps these loads
     * separate.
     */
    private static final int LOADER_ID = 5101;
    private final Context context;
    private final Provider<ListingPromoLoader> loaderProvider;
    private final DataSource dataSource;
    private LoaderManager loaderManager;
    private ListingPromoView view;
    private ListingPromoRequestModel request;

    public ListingPromoPresenterImpl(Context context, Provider<ListingPromoLoader> loaderProvider, DataSource dataSource) {
        this.context = context;
        this.loaderProvider = loaderProvider;
        this.dataSource = dataSource;
    }

    @Override
    public void setLoaderManager(LoaderManager loaderManager) {
        this.loaderManager = loaderManager;
    }

    @Override
    public void setView(ListingPromoView view) {
        this.view = view;
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        ListingPromoLoader loader = loaderProvider.get();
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
    public void loadData(ListingPromoRequestModel requestModel) {
        request = requestModel;
        view.showLoading(this);
        // A second call cancels the running load under this id, and the new request replaces the
        // stored one.
        loaderManager.restartLoader(LOADER_ID, null, this);
    }

    @Override
    public void onSuccess(Loader loader, Model model) {
        ListingPromoData data = (ListingPromoData) model;
        if (data == null || data.promos == null || data.promos.isEmpty()) {
            view.onNoPromoFound();
            return;
        }
        // Labels line up with data.promos by index, so the view can map a chosen label back to its
        // promo.
        ArrayList<String> labels = new ArrayList<>();
        int selected = 0;
        // selected starts at 0, so with no featured promo the first one is preselected. When
        // several are featured, the last one wins.
        for (int i = 0; i < data.promos.size(); i++) {
            PromoData promo = data.promos.get(i);
            // The mapper keeps the promotion's title in startDate.
            labels.add(promo.startDate + " - " + NumberFormat.getIntegerInstance().format(promo.price));
            // The price is formatted as a whole number with the default locale's grouping. For
            // example, a price of 25000 gives "... - 25,000" in an English locale.
            if (promo.featured) {
                selected = i;
            }
        }
        view.showPromoChoices(data, labels, selected);
    }

    @Override
    public void onModelLoaded(Loader loader, Model model) {
        view.onListingFailed(message(model));
    }

    /**
     * Returns the BadRequestModel's error message; any other model, or a missing error, gives
     * null.
     */
    private static String message(Model model) {
        BadRequestModel badRequest = model instanceof BadRequestModel ? (BadRequestModel) model : null;
        return badRequest == null || badRequest.error == null ? null : badRequest.error.message;
    }
}
