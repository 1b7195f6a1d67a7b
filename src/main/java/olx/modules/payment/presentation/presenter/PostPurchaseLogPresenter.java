/*
 * Contract for a presenter that loads purchase logs and payment logs as two separate requests for
 * its attached view.
 */
package olx.modules.payment.presentation.presenter;

import olx.data.responses.RequestModel;
import olx.modules.payment.presentation.view.PostPurchaseLogView;
import olx.presentation.LoadablePresenter;

public interface PostPurchaseLogPresenter extends LoadablePresenter<PostPurchaseLogView> {
  void loadPurchaseLogs(RequestModel model);

  void loadPaymentLogs(RequestModel model);
}
