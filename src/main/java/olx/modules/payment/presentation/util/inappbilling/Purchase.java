/*
 * Parses the billing service's purchase JSON into fields that Jackson writes under snake_case
 * names. Autodetection is switched off, so only the @JsonProperty fields are written and the
 * getters are ignored. The user id and status are not in the JSON, so the caller sets them before
 * the purchase is sent. The raw JSON is kept for toString but is left out of serialization.
 */
package olx.modules.payment.presentation.util.inappbilling;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.json.JSONException;
import org.json.JSONObject;

import olx.data.responses.RequestModel;

/**
 * One in-app purchase as the billing service reports it, sent to the server's payment log with
 * the user and the state of the app's flow ("purchase", then "consume").
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE, getterVisibility = JsonAutoDetect.Visibility.NONE,
        isGetterVisibility = JsonAutoDetect.Visibility.NONE)
public class Purchase extends RequestModel {
    @JsonProperty("order_id") String mOrderId;
    @JsonProperty("package_name") String mPackageName;
    @JsonProperty("sku") String mSku;
    @JsonProperty("purchase_time") long mPurchaseTime;
    @JsonProperty("purchase_state") int mPurchaseState;
    @JsonProperty("developer_payload") String mDeveloperPayload;
    @JsonProperty("purchase_token") String mToken;
    @JsonProperty("signature") String mSignature;
    /**
     * Stays 0 until setUserId is called.
     */
    @JsonProperty("user_id") int mUserId;
    @JsonProperty("status") String mPurchaseStatus;
    @JsonIgnore String mOriginalJson;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        mOriginalJson = jsonPurchaseInfo;
        // A malformed string throws JSONException here, so bad input never yields a Purchase. A
        // missing key does not throw, because the opt calls give an empty string or zero instead.
        JSONObject o = new JSONObject(mOriginalJson);
        mOrderId = o.optString("orderId");
        mPackageName = o.optString("packageName");
        mSku = o.optString("productId");
        mPurchaseTime = o.optLong("purchaseTime");
        mPurchaseState = o.optInt("purchaseState");
        mDeveloperPayload = o.optString("developerPayload");
        // Reads "token" first and falls back to "purchaseToken" when it is absent, so either key
        // name fills the token.
        mToken = o.optString("token", o.optString("purchaseToken"));
        mSignature = signature;
    }

    public String getOrderId() {
        return mOrderId;
    }

    public String getSku() {
        return mSku;
    }

    public String getDeveloperPayload() {
        return mDeveloperPayload;
    }

    public void setDeveloperPayload(String developerPayload) {
        mDeveloperPayload = developerPayload;
    }

    public String getToken() {
        return mToken;
    }

    public void setUserId(int userId) {
        mUserId = userId;
    }

    public String getPurchaseStatus() {
        return mPurchaseStatus;
    }

    public void setPurchaseStatus(String purchaseStatus) {
        mPurchaseStatus = purchaseStatus;
    }

    @Override
    public String toString() {
        return "PurchaseInfo:" + mOriginalJson;
    }
}
