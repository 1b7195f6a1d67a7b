/*
 * Contract for a presenter that loads one page of transaction history into a HistoryView.
 */
package olx.modules.payment.presentation.presenter;

import olx.modules.payment.presentation.view.HistoryView;
import olx.presentation.LoadablePresenter;

public interface TransactionHistoryPresenter extends LoadablePresenter<HistoryView>{
  void loadHistory(int page, int limit);
}
