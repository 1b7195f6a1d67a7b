/*
 * Contract for the in-app purchase screen, with callbacks for each purchase and consume stage,
 * plus queries for the chosen product and whether a purchase is underway.
 */
package olx.modules.payment.presentation.view;

import olx.modules.payment.data.model.response.ProductData;
import olx.modules.payment.presentation.util.inappbilling.Purchase;
import olx.presentation.LoadDataView;

public interface IabTransactionView extends LoadDataView {
    void showPurchaseStart();
    void showPurchaseError(String note, String mess);

    void showProductData(ProductData productData);
    void showPurchaseResult(Purchase purchase);
    void showConsumeStart();
    void showConsumeResult(Purchase purchase);
    void showPurchaseComplete();

    ProductData getSelectedProduct();

    boolean isPurchasing();
}
