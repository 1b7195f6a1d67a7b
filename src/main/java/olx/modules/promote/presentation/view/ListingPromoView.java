/*
 * Callbacks the listing presenter uses to hand this view the promo choices with their labels and
 * preselected index, or to report that none were found or that the listing failed.
 */
package olx.modules.promote.presentation.view;

import java.util.ArrayList;

import olx.modules.promote.data.model.response.ListingPromoData;
import olx.presentation.LoadDataView;

public interface ListingPromoView extends LoadDataView {

    void showPromoChoices(ListingPromoData data, ArrayList<String> promoLabels, int selectedIndex);
    void onNoPromoFound();
    void onListingFailed(String message);
}
