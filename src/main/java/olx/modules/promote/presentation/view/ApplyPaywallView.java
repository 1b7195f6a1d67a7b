/*
 * Callbacks for buying a paywall product: a success with its data, or a bad-request answer.
 */
package olx.modules.promote.presentation.view;

import olx.modules.openapi.data.model.BadRequestModel;
import olx.modules.promote.data.model.response.ApplyPaywallData;
import olx.presentation.LoadDataView;

/**
 * Outcomes of buying a paywall product.
 */
public interface ApplyPaywallView extends LoadDataView {

    void onPaywallApplied(ApplyPaywallData data);

    void onBadRequest(BadRequestModel badRequest);
}
