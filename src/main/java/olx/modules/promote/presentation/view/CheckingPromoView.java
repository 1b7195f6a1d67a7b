/*
 * Callbacks for the promotion check: an active promo, one in progress by name, and the end of the
 * check.
 */
package olx.modules.promote.presentation.view;

import olx.modules.promote.data.model.response.PromoData;
import olx.presentation.LoadDataView;

/**
 * Outcomes of checking the promotion state of an ad.
 */
public interface CheckingPromoView extends LoadDataView {

    void onPromoActive(PromoData promotion);

    void onPromoProgress(String promoLabel);

    void onPromoStatusChecked();
}
