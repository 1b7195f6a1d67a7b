/*
 * Contract for the transaction history screen: paging, an empty state, and showing a loaded
 * history.
 */
package olx.modules.payment.presentation.view;

import olx.modules.payment.data.model.response.TransactionHistory;
import olx.presentation.LoadDataView;

public interface HistoryView extends LoadDataView {
    void showEmptyState();
    void setPage(int page);
    void showTransactionHistory(TransactionHistory transactionHistory);
}
