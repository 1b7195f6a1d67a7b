/*
 * Contract for the wallet screen: callbacks for starting, showing a transaction or purchase, empty
 * and error states, consume results and the balance as text.
 */
package olx.modules.payment.presentation.view;

import olx.modules.payment.data.model.response.Transaction;
import olx.modules.payment.presentation.util.inappbilling.Purchase;
import olx.presentation.LoadDataView;

public interface OLXWalletView extends LoadDataView {
    void showWalletStart();
    void showTransaction(Transaction transaction);
    void showWalletPurchase(Purchase purchase);
    void showWalletEmpty();
    void showWalletError(String mess);
    void showConsumeResult(Purchase purchase);
    void showBalance(String balance);
}
