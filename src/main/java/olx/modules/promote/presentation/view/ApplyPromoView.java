/*
 * Callbacks for applying a promotion: the applied data, or an error message.
 */
package olx.modules.promote.presentation.view;

import olx.modules.promote.data.model.response.ApplyPromoData;
import olx.presentation.LoadDataView;

/**
 * Outcomes of applying a promotion to an ad.
 */
public interface ApplyPromoView extends LoadDataView {

    void onPromoApplied(ApplyPromoData data);

    void onPromoError(String message);
}
