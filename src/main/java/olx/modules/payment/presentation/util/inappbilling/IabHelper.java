/*
 * Wraps the in-app billing service in one object with shared state. startSetup binds the service
 * and checks billing version 3 support before mSetupDone turns true; launchPurchaseFlow and
 * queryInventoryAsync need both that flag and mService, while consumeAsync needs only mService. A
 * purchase and an inventory query cannot overlap, because mAsyncInProgress admits one at a time
 * and is cleared when each finishes. A purchase spans two calls: launchPurchaseFlow, then
 * handleActivityResult fed from the activity's onActivityResult, joined by the stored request code
 * and listener. dispose unbinds and drops that pending listener.
 */
package olx.modules.payment.presentation.util.inappbilling;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;

/**
 * The app's helper for in-app billing: binds the billing service, buys an item through its
 * purchase screen, lists what the user owns and consumes it. A purchase counts only when its
 * signature verifies against the app's public key.
 */
public class IabHelper {
    private static final String TAG = "IabHelper";

    /**
     * Response codes the billing service itself returns; only these three are named here.
     */
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

    /**
     * The helper's own error codes, negative so they never equal a service code.
     */
    public static final int IABHELPER_REMOTE_EXCEPTION = -1001;
    public static final int IABHELPER_BAD_RESPONSE = -1002;
    public static final int IABHELPER_VERIFICATION_FAILED = -1003;
    public static final int IABHELPER_SEND_INTENT_FAILED = -1004;
    public static final int IABHELPER_USER_CANCELLED = -1005;
    public static final int IABHELPER_UNKNOWN_PURCHASE_RESPONSE = -1006;
    public static final int IABHELPER_MISSING_TOKEN = -1007;
    public static final int IABHELPER_UNKNOWN_ERROR = -1008;

    /**
     * Item type and Bundle or Intent keys of the billing service's version 3 interface; they must
     * match the service's names exactly.
     */
    public static final String ITEM_TYPE_INAPP = "inapp";
    public static final String RESPONSE_CODE = "RESPONSE_CODE";
    public static final String RESPONSE_BUY_INTENT = "BUY_INTENT";
    public static final String RESPONSE_INAPP_PURCHASE_DATA = "INAPP_PURCHASE_DATA";
    public static final String RESPONSE_INAPP_SIGNATURE = "INAPP_DATA_SIGNATURE";
    public static final String RESPONSE_INAPP_PURCHASE_DATA_LIST = "INAPP_PURCHASE_DATA_LIST";
    public static final String RESPONSE_INAPP_SIGNATURE_LIST = "INAPP_DATA_SIGNATURE_LIST";

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    /**
     * info is null on every failure except a failed signature check, where the parsed purchase is
     * passed along.
     */
    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    /**
     * Called on the main thread; inv holds only purchases whose signature verified, and it may be
     * empty or partial after an error.
     */
    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inv);
    }

    /**
     * Called on the thread that called consumeAsync, before that call returns.
     */
    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    private final Context mContext;
    private final String mSignatureBase64;
    /**
     * Bound to the main looper, so queryInventoryAsync can hand its answer back to the main
     * thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Set only after isBillingSupported answers OK; onServiceDisconnected does not clear it, so
     * callers also test mService.
     */
    private boolean mSetupDone;
    /**
     * True from the start of a purchase or an inventory query until flagEndAsync; it keeps two of
     * them from running at once.
     */
    private boolean mAsyncInProgress;
    private IInAppBillingService mService;
    private ServiceConnection mServiceConn;
    /**
     * Remembered by launchPurchaseFlow so that handleActivityResult can pick out its own result
     * among the others the activity receives.
     */
    private int mRequestCode;
    private OnIabPurchaseFinishedListener mPurchaseListener;

    public IabHelper(Context ctx, String base64PublicKey) {
        // Keeps the application context, so bindService and unbindService use the same context
        // however long the helper lives.
        mContext = ctx.getApplicationContext();
        mSignatureBase64 = base64PublicKey;
    }

    public boolean getSetupStatus() {
        return mSetupDone;
    }

    /**
     * The listener hears the outcome from onServiceConnected, or right away if the bind call
     * itself fails.
     */
    public void startSetup(final OnIabSetupFinishedListener listener) {
        mServiceConn = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                mService = IInAppBillingService.Stub.asInterface(binder);
                if (mService == null) {
                    listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                            "Billing service unavailable on device."));
                    return;
                }
                try {
                    // 3 is the billing API version; any answer other than 0 ends setup with that
                    // code, so 3 gives a BILLING_UNAVAILABLE result and mSetupDone stays false.
                    int response = mService.isBillingSupported(3, mContext.getPackageName(), ITEM_TYPE_INAPP);
                    if (response != BILLING_RESPONSE_RESULT_OK) {
                        listener.onIabSetupFinished(new IabResult(response, "Error checking for billing v3 support."));
                        return;
                    }
                } catch (RemoteException e) {
                    listener.onIabSetupFinished(new IabResult(IABHELPER_REMOTE_EXCEPTION, "RemoteException while setting up in-app billing."));
                    return;
                }
                mSetupDone = true;
                listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Leaves mSetupDone true; the purchase and query paths also test mService, so they
                // refuse until the service connects again.
                mService = null;
            }
        };
        // setPackage pins the intent to the named package and makes it explicit, which bindService
        // requires on current Android.
        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        if (!mContext.bindService(serviceIntent, mServiceConn, Context.BIND_AUTO_CREATE)) {
            // Cleared so that dispose does not unbind a connection that was never made.
            mServiceConn = null;
            listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                    "Billing service unavailable on device."));
        }
    }

    /**
     * Can be called again, since the second call finds mServiceConn null and skips unbinding;
     * dropping mPurchaseListener makes a later handleActivityResult return false instead of
     * calling a listener.
     */
    public void dispose() {
        mSetupDone = false;
        if (mServiceConn != null) {
            mContext.unbindService(mServiceConn);
            mServiceConn = null;
        }
        mService = null;
        mPurchaseListener = null;
    }

    /**
     * Public so callers can clear the flag themselves; handleActivityResult, the inventory thread
     * and every failing path of launchPurchaseFlow also call it.
     */
    public void flagEndAsync() {
        mAsyncInProgress = false;
    }

    /**
     * Returns false and logs when busy; otherwise it claims the flag, which must later be released
     * with flagEndAsync.
     */
    private boolean flagStartAsync(String operation) {
        if (mAsyncInProgress) {
            Log.e(TAG, "Can't start " + operation + " because another async operation is in progress.");
            return false;
        }
        mAsyncInProgress = true;
        return true;
    }

    /**
     * Opens the billing service's purchase screen for the SKU; its answer comes back through
     * handleActivityResult.
     */
    public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener,
                                   String extraData) {
        // Reports BILLING_UNAVAILABLE with a null purchase before touching the async flag, so a
        // failed check leaves the flag unchanged.
        if (!mSetupDone || mService == null) {
            listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                    "In-app billing is not set up."), null);
            return;
        }
        // When busy, nothing is reported and the listener is not called.
        if (!flagStartAsync("launchPurchaseFlow")) {
            return;
        }
        try {
            // extraData goes to the service with the request; each failure path below releases the
            // async flag before calling the listener.
            Bundle buyIntentBundle = mService.getBuyIntent(3, mContext.getPackageName(), sku, ITEM_TYPE_INAPP, extraData);
            int response = buyIntentBundle.getInt(RESPONSE_CODE);
            if (response != BILLING_RESPONSE_RESULT_OK) {
                flagEndAsync();
                listener.onIabPurchaseFinished(new IabResult(response, "Unable to buy item"), null);
                return;
            }
            PendingIntent pendingIntent = buyIntentBundle.getParcelable(RESPONSE_BUY_INTENT);
            // Stored before the purchase screen opens, since its answer can only be matched
            // through these two fields.
            mRequestCode = requestCode;
            mPurchaseListener = listener;
            // On success the flag stays set until handleActivityResult takes the answer.
            act.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            flagEndAsync();
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_SEND_INTENT_FAILED, "Failed to send intent."), null);
        } catch (RemoteException e) {
            flagEndAsync();
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_REMOTE_EXCEPTION, "Remote exception while starting purchase flow"), null);
        }
    }

    /**
     * Takes the purchase screen's answer; false when the request code is not the purchase's.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is for another request, or no purchase is pending (none launched, already
        // handled or disposed), so it is left to the caller.
        if (requestCode != mRequestCode || mPurchaseListener == null) {
            return false;
        }
        OnIabPurchaseFinishedListener listener = mPurchaseListener;
        // Cleared before calling the listener, so a second result with the same code returns false
        // and the listener may start a new purchase.
        mPurchaseListener = null;
        flagEndAsync();
        if (data == null) {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_BAD_RESPONSE, "Null data in IAB result"), null);
            return true;
        }
        // A missing RESPONSE_CODE counts as OK.
        int responseCode = data.getIntExtra(RESPONSE_CODE, BILLING_RESPONSE_RESULT_OK);
        // Cases: RESULT_OK with code 0 parses and verifies; RESULT_OK with another code passes
        // that code on, for example 1 for a user cancel; RESULT_CANCELED gives USER_CANCELLED;
        // anything else gives UNKNOWN_PURCHASE_RESPONSE.
        if (resultCode == Activity.RESULT_OK && responseCode == BILLING_RESPONSE_RESULT_OK) {
            String purchaseData = data.getStringExtra(RESPONSE_INAPP_PURCHASE_DATA);
            String dataSignature = data.getStringExtra(RESPONSE_INAPP_SIGNATURE);
            if (purchaseData == null || dataSignature == null) {
                listener.onIabPurchaseFinished(new IabResult(IABHELPER_UNKNOWN_ERROR, "IAB returned null purchaseData or dataSignature"), null);
                return true;
            }
            try {
                // Parsed before verifying, so a failed check can still report the sku and the
                // purchase; bad JSON goes to the catch below.
                Purchase purchase = new Purchase(purchaseData, dataSignature);
                if (!verifyPurchase(purchaseData, dataSignature)) {
                    listener.onIabPurchaseFinished(new IabResult(IABHELPER_VERIFICATION_FAILED,
                            "Signature verification failed for sku " + purchase.getSku()), purchase);
                    return true;
                }
                listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"), purchase);
            } catch (JSONException e) {
                listener.onIabPurchaseFinished(new IabResult(IABHELPER_BAD_RESPONSE, "Failed to parse purchase data."), null);
            }
        } else if (resultCode == Activity.RESULT_OK) {
            listener.onIabPurchaseFinished(new IabResult(responseCode, "Problem purchashing item."), null);
        } else if (resultCode == Activity.RESULT_CANCELED) {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_USER_CANCELLED, "User canceled."), null);
        } else {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_UNKNOWN_PURCHASE_RESPONSE, "Unknown purchase response."), null);
        }
        return true;
    }

    /** Lists the user's verified purchases on a worker thread; answers on the main thread. */
    public void queryInventoryAsync(final QueryInventoryFinishedListener listener) {
        // When billing is not set up, the service is disconnected or another operation is running,
        // this returns without calling the listener at all.
        if (!mSetupDone || mService == null || !flagStartAsync("refresh inventory")) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Starts empty and is delivered even on error, so after a JSON error it holds the
                // purchases added before it.
                final Inventory inventory = new Inventory();
                IabResult result;
                try {
                    Bundle owned = mService.getPurchases(3, mContext.getPackageName(), ITEM_TYPE_INAPP, null);
                    int response = owned.getInt(RESPONSE_CODE);
                    ArrayList<String> purchases = owned.getStringArrayList(RESPONSE_INAPP_PURCHASE_DATA_LIST);
                    ArrayList<String> signatures = owned.getStringArrayList(RESPONSE_INAPP_SIGNATURE_LIST);
                    if (response != BILLING_RESPONSE_RESULT_OK || purchases == null || signatures == null) {
                        // A service error code takes precedence; with code 0 but a missing list
                        // the result is BAD_RESPONSE, so code 0 with a null signature list gives
                        // -1002.
                        result = new IabResult(response != BILLING_RESPONSE_RESULT_OK ? response : IABHELPER_BAD_RESPONSE,
                                "Error refreshing inventory (querying owned items).");
                    } else {
                        // Signature i belongs to purchase i; purchases whose signature fails are
                        // left out silently, and the result is still OK.
                        for (int i = 0; i < purchases.size(); i++) {
                            if (verifyPurchase(purchases.get(i), signatures.get(i))) {
                                inventory.addPurchase(new Purchase(purchases.get(i), signatures.get(i)));
                            }
                        }
                        result = new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful.");
                    }
                } catch (RemoteException e) {
                    result = new IabResult(IABHELPER_REMOTE_EXCEPTION, "Remote exception while refreshing inventory.");
                } catch (JSONException e) {
                    result = new IabResult(IABHELPER_BAD_RESPONSE, "Error parsing JSON response while refreshing inventory.");
                }
                final IabResult finalResult = result;
                // Released on the worker thread before posting, so the listener may start another
                // operation right away.
                flagEndAsync();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onQueryInventoryFinished(finalResult, inventory);
                    }
                });
            }
        }, "iab-inventory").start();
    }

    /** Consumes the purchase so the item can be bought again. */
    public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
        // The remote call and the listener both run on the calling thread before this returns, and
        // neither mSetupDone nor the async flag is checked.
        IabResult result;
        if (mService == null) {
            result = new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "In-app billing is not set up.");
        } else if (TextUtils.isEmpty(purchase.getToken())) {
            result = new IabResult(IABHELPER_MISSING_TOKEN, "PurchaseInfo is missing token for sku: " + purchase.getSku());
        } else {
            try {
                int response = mService.consumePurchase(3, mContext.getPackageName(), purchase.getToken());
                // The service's code is passed through unchanged, so 0 means the purchase was
                // consumed.
                result = new IabResult(response, response == BILLING_RESPONSE_RESULT_OK
                        ? "Successful consume of sku " + purchase.getSku() : "Error consuming sku " + purchase.getSku());
            } catch (RemoteException e) {
                result = new IabResult(IABHELPER_REMOTE_EXCEPTION, "Remote exception while consuming.");
            }
        }
        listener.onConsumeFinished(purchase, result);
    }

    /** True only when the signature of the data verifies against the app's public key. */
    private boolean verifyPurchase(String signedData, String signature) {
        // An empty key, data or signature fails at once and is logged.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(mSignatureBase64) || TextUtils.isEmpty(signature)) {
            Log.e(TAG, "Purchase verification failed: missing data.");
            return false;
        }
        try {
            // On every call the key is decoded from Base64 as an X.509 public key, and an RSA
            // signature over the SHA-1 of the UTF-8 data must match it.
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(mSignatureBase64, Base64.DEFAULT)));
            Signature sig = Signature.getInstance("SHA1withRSA");
            sig.initVerify(key);
            sig.update(signedData.getBytes("UTF-8"));
            return sig.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            Log.e(TAG, "Purchase verification failed: " + e);
            return false;
        }
    }

    /**
     * Text for logs and messages; codes not listed fall to the default, so -1002 gives "Response
     * -1002".
     */
    public static String getResponseDesc(int code) {
        switch (code) {
            case BILLING_RESPONSE_RESULT_OK:
                return "OK";
            case BILLING_RESPONSE_RESULT_USER_CANCELED:
                return "User Canceled";
            case BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE:
                return "Billing Unavailable";
            case IABHELPER_VERIFICATION_FAILED:
                return "Purchase signature verification failed";
            case IABHELPER_USER_CANCELLED:
                return "User cancelled";
            default:
                return "Response " + code;
        }
    }
}
