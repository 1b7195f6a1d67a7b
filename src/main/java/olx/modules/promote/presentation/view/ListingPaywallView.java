/*
 * Callbacks for the paywall check: products to buy, no paywall needed, or an error message that
 * may be null.
 */
package olx.modules.promote.presentation.view;

import olx.modules.promote.data.model.response.ListingPaywallData;
import olx.presentation.LoadDataView;

/**
 * Outcomes of checking the free slots and products for a category.
 */
public interface ListingPaywallView extends LoadDataView {

    void onPaywallLoaded(ListingPaywallData data);

    void onNoPaywallFound();

    void onPaywallError(String message);
}
