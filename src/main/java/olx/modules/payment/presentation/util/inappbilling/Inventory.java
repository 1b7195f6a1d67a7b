/*
 * Keeps owned purchases in a map keyed by SKU; addPurchase is package-private, so only code in
 * this package can fill it.
 */
package olx.modules.payment.presentation.util.inappbilling;

import java.util.HashMap;
import java.util.Map;

/**
 * The purchases that the billing service says the user owns, by SKU.
 */
public class Inventory {
    private final Map<String, Purchase> mPurchaseMap = new HashMap<>();

    public boolean hasPurchase(String sku) {
        return mPurchaseMap.containsKey(sku);
    }

    public Purchase getPurchase(String sku) {
        return mPurchaseMap.get(sku);
    }

    void addPurchase(Purchase purchase) {
        // A second purchase with the same SKU replaces the first.
        mPurchaseMap.put(purchase.getSku(), purchase);
    }
}
