/*
 * Callbacks for the paywall options: loaded categories, an empty result, or a server error message
 * that may be null.
 */
package olx.modules.promote.presentation.view;

import olx.modules.promote.data.model.response.ListingPaywallOptionsData;
import olx.presentation.LoadDataView;

/**
 * Outcomes of loading the paywall options: the categories with their products.
 */
public interface ListingPaywallOptionsView extends LoadDataView {

    void onOptionsLoaded(ListingPaywallOptionsData data);

    void showErrorView();

    void onError(String message);
}
