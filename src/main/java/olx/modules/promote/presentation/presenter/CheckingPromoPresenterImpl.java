/*
 * Runs the promotion check through an Android loader and reconciles the server's answer with
 * temporary promo records kept on the device. setLoaderManager and setView must come before
 * loadData, which stores the request and user id, shows loading and restarts the loader.
 * onCreateLoader then builds a loader for the stored request, and onSuccess compares the returned
 * promos with the local records. Every path ends with onPromoStatusChecked on the view.
 */
package olx.modules.promote.presentation.presenter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import android.database.Cursor;

import olx.modules.promote.data.cache.PromoItemsDataSource;
import olx.modules.promote.data.model.response.ListingPromoData;
import olx.modules.promote.data.model.response.PromoData;
import olx.modules.promote.data.model.request.ListingPromoRequestModel;
import olx.modules.promote.domain.interactor.ListingPromoLoader;
import olx.modules.promote.presentation.view.CheckingPromoView;

import javax.inject.Provider;

import olx.data.repository.datasource.DataSource;
import olx.data.responses.Model;
import olx.modules.openapi.data.model.BadRequestModel;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

/**
 * Checks the promotions of an ad: one that the server lists as applied is running; one that this
 * device applied within the last hour and the server does not list yet is in progress.
 */
public class CheckingPromoPresenterImpl extends BasePresenterImpl implements CheckingPromoPresenter {
    /**
     * The presenters here each use their own loader id, so they can share one LoaderManager
     * without replacing each other's loads.
     */
    private static final int LOADER_ID = 5102;
    private final Context context;
    private final Provider<ListingPromoLoader> loaderProvider;
    /**
     * Only ever used cast to PromoItemsDataSource, so the injected instance must be one.
     */
    private final DataSource dataSource;
    /**
     * Set by loadData and read in onSuccess, together with request.promoCode, to key the temporary
     * promo records.
     */
    private String userId;
    private LoaderManager loaderManager;
    private CheckingPromoView view;
    private ListingPromoRequestModel request;

    public CheckingPromoPresenterImpl(Context context, Provider<ListingPromoLoader> loaderProvider, DataSource dataSource) {
        this.context = context;
        this.loaderProvider = loaderProvider;
        this.dataSource = dataSource;
    }

    @Override
    public void setLoaderManager(LoaderManager loaderManager) {
        this.loaderManager = loaderManager;
    }

    @Override
    public void setView(CheckingPromoView view) {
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
    public void loadData(ListingPromoRequestModel requestModel, String userId) {
        this.request = requestModel;
        this.userId = userId;
        view.showLoading(this);
        // restartLoader drops any load still running under this id, so only the latest request's
        // result arrives. The args bundle is null because the request travels in the field.
        loaderManager.restartLoader(LOADER_ID, null, this);
    }

    @Override
    public void onSuccess(Loader loader, Model model) {
        ListingPromoData data = (ListingPromoData) model;
        PromoItemsDataSource promoItems = (PromoItemsDataSource) dataSource;
        // Expired records are purged first, so an old one is never reported as in progress.
        promoItems.deleteExpiredTempPromos();
        if (data != null && data.promos != null) {
            for (PromoData promo : data.promos) {
                // An active promo wins over any pending one. Its temporary record is deleted
                // because the server now lists it, and the first active promo in list order ends
                // the check.
                if (promo.active) {
                    promoItems.deleteTempPromo(userId, request.promoCode, promo.promoDescription);
                    view.onPromoActive(promo);
                    view.onPromoStatusChecked();
                    return;
                }
            }
            for (PromoData promo : data.promos) {
                // The first promo with a matching record for this user, ad code and description is
                // reported as in progress, under the name stored in its promo_name column.
                Cursor pending = promoItems.queryTempPromo(userId, request.promoCode, promo.promoDescription);
                boolean inProgress = pending != null && pending.getCount() > 0;
                String name = inProgress ? pending.getString(pending.getColumnIndex("promo_name")) : null;
                // The cursor is closed before the view is called, so the early return below leaves
                // it closed.
                if (pending != null) {
                    pending.close();
                }
                if (inProgress) {
                    view.onPromoProgress(name);
                    view.onPromoStatusChecked();
                    return;
                }
            }
        }
        // Reached for a null result, a null list or no match: the view still gets
        // onPromoStatusChecked.
        view.onPromoStatusChecked();
    }

    @Override
    public void onModelLoaded(Loader loader, Model model) {
        view.onPromoStatusChecked();
    }
}
