/*
 * Contract for showing purchase logs; success and error callbacks each receive the logs result.
 */
package olx.modules.payment.presentation.view;

import olx.modules.payment.data.model.response.PurchaseLogs;
import olx.presentation.LoadDataView;

public interface PostPurchaseLogView extends LoadDataView {
    void showPurchaseLogs(PurchaseLogs result);
    void showPurchaseLogError(PurchaseLogs result);
}
