/*
 * Contract for loading the paywall options: set the loader manager and view, then call loadData
 * with the request.
 */
package olx.modules.promote.presentation.presenter;

import android.support.v4.app.LoaderManager;

import olx.modules.promote.data.model.request.ListingPaywallOptionsRequestModel;
import olx.modules.promote.presentation.view.ListingPaywallOptionsView;

/**
 * Loads the paywall options of every category.
 */
public interface ListingPaywallOptionsPresenter {
    void setLoaderManager(LoaderManager loaderManager);

    void setView(ListingPaywallOptionsView view);

    void loadData(ListingPaywallOptionsRequestModel requestModel);
}
