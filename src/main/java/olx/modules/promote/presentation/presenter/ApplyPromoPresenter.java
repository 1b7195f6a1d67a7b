/*
 * Declares the wiring for applying a promotion. setLoaderManager and setView come first, and then
 * applyPromo sends the request along with a promotion name and type.
 */
package olx.modules.promote.presentation.presenter;

import android.support.v4.app.LoaderManager;

import olx.modules.promote.data.model.request.ApplyPromoRequestModel;
import olx.modules.promote.presentation.view.ApplyPromoView;

/**
 * Applies the chosen promotion to an ad, paid from the wallet.
 */
public interface ApplyPromoPresenter {
    void setLoaderManager(LoaderManager loaderManager);

    void setView(ApplyPromoView view);

    void applyPromo(ApplyPromoRequestModel requestModel, String promoName, String promoType);
}
