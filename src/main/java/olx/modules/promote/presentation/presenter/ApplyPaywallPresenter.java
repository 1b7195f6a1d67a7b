/*
 * Declares the wiring a paywall purchase screen needs. setLoaderManager and setView must be called
 * before loadData, which starts the purchase for the given request.
 */
package olx.modules.promote.presentation.presenter;

import android.support.v4.app.LoaderManager;

import olx.modules.promote.data.model.request.ApplyPaywallRequestModel;
import olx.modules.promote.presentation.view.ApplyPaywallView;

/**
 * Buys a paywall product.
 */
public interface ApplyPaywallPresenter {
    void setLoaderManager(LoaderManager loaderManager);

    void setView(ApplyPaywallView view);

    void loadData(ApplyPaywallRequestModel requestModel);
}
