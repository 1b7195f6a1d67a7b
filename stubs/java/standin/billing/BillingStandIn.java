// Stand-in for the Play Store's billing service, which can't be had here. It answers every
// purchase unpaid (the user leaves the purchase screen) unless a test's own call to setPaid says
// otherwise. It holds no key, so it signs nothing: the app's signature check stays in force.
package standin.billing;

import android.app.Activity;
import android.app.Instrumentation;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.vending.billing.IInAppBillingService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class BillingStandIn extends IInAppBillingService.Stub {

    private final Context context;
    private final Set<String> paid = new HashSet<>();
    private final Map<String, String> owned = new LinkedHashMap<>();
    private String pendingSku;
    private String pendingPayload;

    public BillingStandIn(Context context) {
        this.context = context;
    }

    /** A test's own call: the next purchase of this SKU is paid. */
    public void setPaid(String sku) {
        paid.add(sku);
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        // Only "inapp" at API version 3 or above is reported supported; any other type, "subs"
        // included, always gets 3 (billing unavailable), while the Play Store service can report
        // subscriptions as supported.
        return apiVersion >= 3 && "inapp".equals(type) ? 0 : 3;
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        Bundle bundle = new Bundle();
        if (owned.containsKey(sku)) {
            bundle.putInt("RESPONSE_CODE", 7); // item already owned
            return bundle;
        }
        pendingSku = sku;
        pendingPayload = developerPayload;
        Intent screen = new Intent("standin.billing.PURCHASE").putExtra("sku", sku);
        bundle.putInt("RESPONSE_CODE", 0);
        bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, screen, PendingIntent.FLAG_IMMUTABLE));
        return bundle;
    }

    /**
     * What the purchase screen answers for the pending purchase: cancelled when unpaid, else the
     * purchase data, with an empty signature.
     */
    public Instrumentation.ActivityResult answer() {
        String sku = pendingSku;
        pendingSku = null;
        if (sku == null || !paid.remove(sku)) {
            return new Instrumentation.ActivityResult(Activity.RESULT_CANCELED, new Intent().putExtra("RESPONSE_CODE", 1));
        }
        String token = UUID.randomUUID().toString();
        String data = "{\"orderId\":\"GPA." + token.substring(0, 8) + "\",\"packageName\":\"" + context.getPackageName()
                + "\",\"productId\":\"" + sku + "\",\"purchaseTime\":" + System.currentTimeMillis()
                + ",\"purchaseState\":0,\"developerPayload\":\"" + (pendingPayload == null ? "" : pendingPayload)
                + "\",\"purchaseToken\":\"" + token + "\"}";
        owned.put(sku, data);
        return new Instrumentation.ActivityResult(Activity.RESULT_OK, new Intent().putExtra("RESPONSE_CODE", 0)
                .putExtra("INAPP_PURCHASE_DATA", data).putExtra("INAPP_DATA_SIGNATURE", ""));
    }

    @Override
    public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 0);
        // Every owned item goes out in one page, whatever the type and continuationToken, and
        // INAPP_CONTINUATION_TOKEN is never set, whereas the Play Store service pages long
        // purchase lists with that token.
        bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>(owned.keySet()));
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(owned.values()));
        ArrayList<String> signatures = new ArrayList<>();
        for (int i = 0; i < owned.size(); i++) {
            signatures.add("");
        }
        bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return bundle;
    }

    @Override
    public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        for (Map.Entry<String, String> entry : owned.entrySet()) {
            if (entry.getValue().contains("\"purchaseToken\":\"" + purchaseToken + "\"")) {
                owned.remove(entry.getKey());
                return 0;
            }
        }
        return 8; // item not owned
    }
}
