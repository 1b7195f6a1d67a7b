/*
 * Sends an ApplyPromoRequestModel through the injected ApplyPromoLoader under LOADER_ID and
 * reports the outcome to the ApplyPromoView. applyPromo stores the request and the promotion name
 * before it restarts the loader, and onCreateLoader copies the stored request into the loader. An
 * enabled success is recorded in the DataSource before the view is told; the DataSource must be a
 * PromoItemsDataSource for that cast to hold. A failure model is reduced to an error message, or
 * to null.
 */
package olx.modules.promote.presentation.presenter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import olx.domain.interactors.BaseLoader;
import olx.modules.promote.data.cache.PromoItemsDataSource;
import olx.modules.promote.data.model.response.ApplyPromoData;
import olx.modules.promote.data.model.request.ApplyPromoRequestModel;
import olx.modules.promote.domain.interactor.ApplyPromoLoader;
import olx.modules.promote.presentation.view.ApplyPromoView;

import javax.inject.Provider;

import olx.data.repository.datasource.DataSource;
import olx.data.responses.Model;
import olx.modules.openapi.data.model.BadRequestModel;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

/**
 * Applies a promotion to an ad. Once the server takes it, the promotion is kept on this device as
 * in progress until the server lists it as applied.
 */
public class ApplyPromoPresenterImpl extends BasePresenterImpl implements ApplyPromoPresenter {
    private static final int LOADER_ID = 5106;
    private final BaseLoader loader;
    private final DataSource dataSource;
    /**
     * Set by applyPromo and read back in onSuccess. A second applyPromo before the first result
     * arrives overwrites it.
     */
    private String promoName;
    private LoaderManager loaderManager;
    private ApplyPromoView view;
    private ApplyPromoRequestModel request;

    public ApplyPromoPresenterImpl(BaseLoader loader, DataSource dataSource) {
        this.loader = loader;
        this.dataSource = dataSource;
    }

    @Override
    public void setLoaderManager(LoaderManager loaderManager) {
        this.loaderManager = loaderManager;
    }

    @Override
    public void setView(ApplyPromoView view) {
        this.view = view;
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        // The loader given to the constructor must be an ApplyPromoLoader, or this cast throws
        // ClassCastException.
        ApplyPromoLoader loader = (ApplyPromoLoader) this.loader;
        loader.setRequest(request);
        return loader;
    }

    @Override
    public void onLoaderReset(Loader loader) {
    }

    @Override
    public void hideProgress() {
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
    public void applyPromo(ApplyPromoRequestModel requestModel, String promoName, String promoType) {
        request = requestModel;
        this.promoName = promoName;
        view.showLoading(this);
        loaderManager.restartLoader(LOADER_ID, null, this);
    }

    @Override
    public void onSuccess(Loader loader, Model model) {
        ApplyPromoData data = (ApplyPromoData) model;
        // Only an enabled result is saved; otherwise the view is told without touching the
        // DataSource. saveTempPromo receives request.promoName from the stored request and the
        // promoName argument given to applyPromo as two separate values.
        if (data.enabled) {
            // The mapper keeps the ad id in promoCode and the user id in quantity.
            ((PromoItemsDataSource) dataSource).saveTempPromo(data.promoCode, String.valueOf(data.quantity),
                    request.promoName, true, promoName);
        }
        view.onPromoApplied(data);
    }

    @Override
    public void onModelLoaded(Loader loader, Model model) {
        view.onPromoError(message(model));
    }

    /**
     * Returns the error message of a BadRequestModel. It returns null when the model is of another
     * type or its error is null, so a plain Model gives onPromoError a null message.
     */
    private static String message(Model model) {
        BadRequestModel badRequest = model instanceof BadRequestModel ? (BadRequestModel) model : null;
        return badRequest == null || badRequest.error == null ? null : badRequest.error.message;
    }
}
