/*
 * Contract for checking an ad's promotion state: the caller sets the loader manager and view
 * first, then loadData starts the check for one ad and user.
 */
package olx.modules.promote.presentation.presenter;

import android.support.v4.app.LoaderManager;

import olx.modules.promote.data.model.request.ListingPromoRequestModel;
import olx.modules.promote.presentation.view.CheckingPromoView;

/**
 * Finds whether an ad has a promotion running or one still being applied.
 */
public interface CheckingPromoPresenter {
    void setLoaderManager(LoaderManager loaderManager);

    void setView(CheckingPromoView view);

    void loadData(ListingPromoRequestModel requestModel, String userId);
}
