/*
 * Contract for the paywall check of a category: set the loader manager and view, then call
 * loadData.
 */
package olx.modules.promote.presentation.presenter;

import android.support.v4.app.LoaderManager;

import olx.modules.promote.data.model.request.ListingPaywallRequestModel;
import olx.modules.promote.presentation.view.ListingPaywallView;

/**
 * Checks the free slots of a category and the products offered.
 */
public interface ListingPaywallPresenter {
    void setLoaderManager(LoaderManager loaderManager);

    void setView(ListingPaywallView view);

    void loadData(ListingPaywallRequestModel requestModel);
}
