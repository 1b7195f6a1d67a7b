/*
 * Presenter contract for buying a Product through in-app billing. It loads product data, needs an
 * IabHelper and a chosen product, starts and consumes purchases, and forwards activity results to
 * the billing flow.
 */
package olx.modules.payment.presentation.presenter;

import android.content.Intent;

import olx.modules.payment.data.model.response.Product;
import olx.modules.payment.presentation.util.inappbilling.IabHelper;
import olx.modules.payment.presentation.util.inappbilling.Purchase;
import olx.modules.payment.presentation.view.IabTransactionView;
import olx.presentation.LoadablePresenter;

public interface IabTransactionPresenter extends LoadablePresenter<IabTransactionView> {
    void load();

    void setIabHelper(IabHelper iabHelper);

    void setProduct(Product product);

    void refreshView();

    void startPurchase(String developerPayload);

    void consumePurchase(Purchase purchase);

    boolean handleActivityResult(int requestCode, int resultCode, Intent data);
}
