/*
 * Wallet presenter contract for OLXWalletView whose load takes a request of the type parameter T.
 * It adds hooks to set an IabHelper, consume a Purchase and pass activity results on to billing.
 */
package olx.modules.payment.presentation.presenter;

import android.content.Intent;

import olx.data.responses.RequestModel;
import olx.modules.payment.presentation.util.inappbilling.IabHelper;
import olx.modules.payment.presentation.util.inappbilling.Purchase;
import olx.modules.payment.presentation.view.OLXWalletView;
import olx.presentation.LoadablePresenter;

/**
 * This interface represents a presenter for the Wallet domain.
 */
public interface OLXWalletPresenter<T extends RequestModel> extends LoadablePresenter<OLXWalletView> {
    void load(T o);

    void setIabHelper(IabHelper iabHelper);

    void consumePurchase(Purchase purchase);

    boolean handleActivityResult(int requestCode, int resultCode, Intent data);
}
