/*
 * Contract for listing the promotions of an ad: set the loader manager and view, then call
 * loadData.
 */
package olx.modules.promote.presentation.presenter;

import android.support.v4.app.LoaderManager;

import olx.modules.promote.data.model.request.ListingPromoRequestModel;
import olx.modules.promote.presentation.view.ListingPromoView;

/**
 * Loads the promotions offered for an ad.
 */
public interface ListingPromoPresenter {
    void setLoaderManager(LoaderManager loaderManager);

    void setView(ListingPromoView view);

    void loadData(ListingPromoRequestModel requestModel);
}
