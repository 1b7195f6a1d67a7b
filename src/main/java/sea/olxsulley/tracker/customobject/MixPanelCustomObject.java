/*
 * Builds the property maps that a Mixpanel tracker attaches to events, with one method per event
 * kind. Each method takes loosely typed varargs and casts fixed positions to the model types it
 * expects. Most methods first reject a null array or a null required slot with
 * IllegalArgumentException, then copy fields into a fresh HashMap. getEmptyParams adds user-level
 * properties and getFallbackParams adds device-level ones; when the user is logged in,
 * getEmptyParams also writes identity properties to the Mixpanel People profile. The injected
 * preferences hold state that persists between calls: getPostingParams stamps the first post date
 * while it is still zero, and getEmptyParams reports it once it is positive.
 */
package sea.olxsulley.tracker.customobject;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.urbanairship.UAirship;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import olx.data.preferences.Preference;
import olx.modules.category.data.models.response.CategoryModel;
import olx.modules.deactivateads.data.model.response.DeactivateReasonModel;
import olx.modules.filter.data.models.request.FilterRequestModel;
import olx.modules.listing.data.model.response.AdList;
import olx.modules.payment.data.model.response.PurchaseLogs;
import olx.modules.payment.presentation.util.inappbilling.Purchase;
import olx.modules.posting.data.model.request.ImageRequestModel;
import olx.modules.posting.data.model.request.PostingRequestModel;
import olx.modules.posting.data.model.response.ad.AdModel;
import olx.modules.promote.data.model.request.ApplyPromoRequestModel;

import sea.olxsulley.OlxIdUserManager;
import sea.olxsulley.tracker.TrackerUtil;

/**
 * Apart from getBrowseParams and getListingViewParams, which return null, every method builds a
 * new map on each call, so callers can change the result without affecting later calls.
 */
public class MixPanelCustomObject implements TrackerCustomObject {
    private final Context context;
    /**
     * Raw identifier sent to the People profile as device_id, and passed to
     * TrackerUtil.getDeviceTokenOrDefault when the fallback device_id is built.
     */
    private final String deviceId;
    /**
     * Mixpanel People handle; only getEmptyParams writes to it, and only for a logged-in user.
     */
    private final MixpanelAPI.People people;
    private final OlxIdUserManager userManager;
    /**
     * Read in getFallbackParams and sent there with no check, even when it holds zero.
     */
    private final Preference<Long> firstLaunchDate;
    /**
     * Zero means no post has been recorded yet; getPostingParams writes it and getEmptyParams
     * reads it.
     */
    private final Preference<Long> firstPostDate;
    private final Preference<String> appsInstallSource;
    /**
     * A non-empty value marks opens as "campaign" in getDefaultParams and adds invite_campaign in
     * getEmptyParams.
     */
    private final Preference<String> inviteCampaign;
    private final Preference<String> gaId;

    /**
     * Only stores references, so each preference is read again on every call and always reflects
     * its current value.
     */
    public MixPanelCustomObject(Context context,
                                String deviceId,
                                MixpanelAPI.People people,
                                OlxIdUserManager userManager,
                                Preference<Long> firstLaunchDate,
                                Preference<Long> firstPostDate,
                                Preference<String> appsInstallSource,
                                Preference<String> inviteCampaign,
                                Preference<String> gaId) {
        this.context = context;
        this.deviceId = deviceId;
        this.people = people;
        this.userManager = userManager;
        this.firstLaunchDate = firstLaunchDate;
        this.firstPostDate = firstPostDate;
        this.appsInstallSource = appsInstallSource;
        this.inviteCampaign = inviteCampaign;
        this.gaId = gaId;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Map<String, Object> getDefaultParams() throws Exception {
        Map<String, Object> map = new HashMap<>();
        // TextUtils.isEmpty treats null and "" alike, so a missing campaign preference yields
        // "organic".
        if (!TextUtils.isEmpty(inviteCampaign.get())){
            map.put("app_open_source", "campaign");
        } else {
            map.put("app_open_source", "organic");
        }
        return map;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Map<String, Object> getCategoryParams(Object... object) throws Exception {
        // An empty array passes the null check and then fails with ArrayIndexOutOfBoundsException
        // when slot 0 is read. The category id is turned into a string, so id 5 becomes cat_1 =
        // "5".
        if (object == null || object[0] == null) {
            throw new IllegalArgumentException();
        }
        CategoryModel categoryModel = (CategoryModel) object[0];
        Map<String, Object> map = new HashMap<>();
        map.put("cat_1", String.valueOf(categoryModel.id));
        return map;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Map<String, Object> getSearchParams(Object... object) throws Exception {
        // Only slot 2 (the AdList) is required; slot 0 (the filter) may be null and slot 1 is
        // never read. With no filter the method returns an empty map.
        if (object == null || object[2] == null) {
            throw new IllegalArgumentException();
        }
        FilterRequestModel filterRequestModel = null;
        if (object[0] != null) {
            filterRequestModel = (FilterRequestModel) object[0];
        }
        AdList adList = (AdList) object[2];
        Map<String, Object> map = new HashMap<>();
        if(filterRequestModel != null && filterRequestModel.getCategoryIds() != null) {
            List<?> categoryIds = filterRequestModel.getCategoryIds();
            // Keys are numbered from 1 in list order, so category ids [12, 34] give cat_1 = "12"
            // and cat_2 = "34".
            for (int i = 0; i < categoryIds.size(); i++){
                map.put("cat_" + String.valueOf(i+1), String.valueOf(categoryIds.get(i)));
            }
        }
        // A coordinate of exactly 0 on either axis counts as unset, and then both keys are
        // skipped. The values are stored as numbers, not strings.
        if(filterRequestModel != null && filterRequestModel.place != null &&
                filterRequestModel.place.coordinates != null &&
                filterRequestModel.place.coordinates.latitude != 0 &&
                filterRequestModel.place.coordinates.longitude != 0) {
            map.put("geo_lat", filterRequestModel.place.coordinates.latitude);
            map.put("geo_long", filterRequestModel.place.coordinates.longitude);
        }
        // keyword, type and result_count are added together, and only for a non-empty query. The
        // result count is converted to a string.
        if (filterRequestModel != null && filterRequestModel.searchQuery != null && filterRequestModel.searchQuery.length() > 0) {
            map.put("keyword",filterRequestModel.searchQuery);
            map.put("type","text");
            map.put("result_count", String.valueOf(adList.totalData));
        }
        return map;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public Map<String, Object> getBrowseParams(Object... object) throws Exception {
        // Callers must accept a null map for this event.
        return null;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Map<String, Object> getReasonParams(Object... object) throws Exception {
        if (object == null || object[0] == null) {
            throw new IllegalArgumentException();
        }
        // Slot 0 must be a String; any other type throws ClassCastException.
        String reason = (String) object[0];
        Map<String, Object> map = new HashMap<>();
        map.put("reason",reason);
        return map;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Map<String, Object> getPostingAdIdParams(Object... object) throws Exception {
        if (object == null || object[0] == null) {
            throw new IllegalArgumentException();
        }
        PostingRequestModel postingRequestModel = (PostingRequestModel) object[0];
        Map<String, Object> map = new HashMap<>();
        // Stored as-is under the camel-case key adId, unlike the item_id key used by the other ad
        // methods.
        map.put("adId",postingRequestModel.adId);
        return map;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Map<String, Object> getPostingParams(Object... object) throws Exception {
        // Both the posting request (slot 0) and the created ad (slot 1) are required, so the later
        // null tests on the request always pass.
        if (object == null || object[0] == null || object[1] == null) {
            throw new IllegalArgumentException();
        }
        Map<String, Object> map = new HashMap<>();
        int photoUploaded = 0;
        PostingRequestModel postingRequestModel = (PostingRequestModel) object[0];
        AdModel adModel = (AdModel) object[1];
        // Category and coordinate keys follow the same numbering and zero rules as
        // getSearchParams.
        if(postingRequestModel != null && postingRequestModel.getCategoryIds() != null) {
            List<?> categoryIds = postingRequestModel.getCategoryIds();
            for (int i = 0; i < categoryIds.size(); i++){
                map.put("cat_" + String.valueOf(i+1), String.valueOf(categoryIds.get(i)));
            }
        }
        if(postingRequestModel != null && postingRequestModel.place != null &&
                postingRequestModel.place.coordinates != null &&
                postingRequestModel.place.coordinates.latitude != 0 &&
                postingRequestModel.place.coordinates.longitude != 0) {
            map.put("geo_lat", postingRequestModel.place.coordinates.latitude);
            map.put("geo_long", postingRequestModel.place.coordinates.longitude);
        }

        // The first posting event tracked stores the current time, and later calls leave it
        // unchanged. After that, getEmptyParams starts adding the first_post_date keys.
        if(firstPostDate.get() == 0) {
            firstPostDate.set(System.currentTimeMillis());
        }
        if (postingRequestModel.imageToUploads != null) {
            for (ImageRequestModel imageToUpload : postingRequestModel.imageToUploads) {
                // Only images with status 5 are counted, so statuses [5, 3, 5] give total_photos =
                // 2.
                if (imageToUpload.status == 5) {
                    photoUploaded++;
                }
            }
        }
        // item_id comes from the response model, not the request. total_photos is stored as an
        // Integer.
        map.put("item_id", adModel.adId);
        map.put("total_photos", photoUploaded);
        return map;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Map<String, Object> getFavouriteParams(Object... object) throws Exception {
        // Only slot 1 is checked and read; slot 0 is ignored. type is "camera" when
        // imageFromCamera is true and "gallery" otherwise.
        if (object == null || object[1] == null) {
            throw new IllegalArgumentException();
        }
        ImageRequestModel imageRequestModel = (ImageRequestModel) object[1];
        Map<String, Object> map = new HashMap<>();
        map.put("type",imageRequestModel.imageFromCamera ? "camera" : "gallery");
        return map;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Map<String, Object> getEntranceSkipParams(Object... object) throws Exception {
        if (object == null || object[0] == null) {
            throw new IllegalArgumentException();
        }
        // Slot 0 must be a boxed Integer. The zero-based position becomes one-based, so position 0
        // is reported as 1.
        int position = (int)object[0];
        Map<String, Object> map = new HashMap<>();
        map.put("entrance_skip",(position + 1));
        return map;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Map<String, Object> getAdDetailsParams(Object... object) throws Exception {
        if (object == null || object[0] == null) {
            throw new IllegalArgumentException();
        }
        Map<String, Object> map = new HashMap<>();
        // The fully qualified name picks the details-module AdModel, which is a different type
        // from the posting AdModel imported above.
        olx.modules.details.data.model.response.AdModel adModel =
                (olx.modules.details.data.model.response.AdModel) object[0];
        int[] categoryId = adModel.getCategoryTreeList();

        // Each entry of the category tree becomes cat_n with n starting at 1; an empty array adds
        // no category keys.
        for (int i = 0; i < categoryId.length; i++){
            map.put("cat_" + String.valueOf(i+1), String.valueOf(categoryId[i]));
        }

        // The id is stringified to match the string item_id used by the other ad methods.
        map.put("item_id", String.valueOf(adModel.id));
        return map;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public Map<String, Object> getListingViewParams(Object... object) throws Exception {
        // Callers must accept a null map for this event.
        return null;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Map<String, Object> getSearchFilterParams(Object... object) throws Exception {
        if (object == null || object[0] == null) {
            throw new IllegalArgumentException();
        }
        Map<String, Object> map = new HashMap<>();
        // Slot 0 must be a DeactivateReasonModel; its nameId is reported under reason.
        DeactivateReasonModel deactivateReasonModel = (DeactivateReasonModel) object[0];
        map.put("reason",deactivateReasonModel.nameId);
        return map;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Map<String, Object> getPurchaseParams(Object... object) throws Exception {
        if (object == null || object[0] == null) {
            throw new IllegalArgumentException();
        }
        PurchaseLogs purchaseLogs = (PurchaseLogs) object[0];
        Map<String, Object> map = new HashMap<>();
        // The product id of the purchase log is reported under nominal.
        map.put("nominal", purchaseLogs.productId);
        return map;
    }
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Map<String, Object> getShareParams(Object... object) throws Exception {
        if (object == null || object[0] == null) {
            throw new IllegalArgumentException();
        }
        Map<String, Object> map = new HashMap<>();
        // Slot 0 must be a billing Purchase. Its full toString dump goes under log, next to the
        // order id, developer payload and purchase status.
        Purchase purchase = (Purchase) object[0];
        map.put("log", purchase.toString());
        map.put("google_purchase_id", purchase.getOrderId());
        map.put("olx_order_id", purchase.getDeveloperPayload());
        map.put("google_purchase_status", purchase.getPurchaseStatus());
        return map;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Map<String, Object> getChatParams(Object... object) throws Exception {
        if (object == null || object[0] == null) {
            throw new IllegalArgumentException();
        }
        Map<String, Object> map = new HashMap<>();
        // Slot 0 must be a PurchaseLogs; only its toString dump is sent.
        PurchaseLogs purchase = (PurchaseLogs) object[0];
        map.put("log_purchase", purchase.toString());
        return map;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Map<String, Object> getPhoneParams(Object... object) throws Exception {
        if (object == null || object[0] == null) {
            throw new IllegalArgumentException();
        }
        Map<String, Object> map = new HashMap<>();
        // Slot 0 must be a billing Purchase; its toString dump is sent under log_consume.
        Purchase purchase = (Purchase) object[0];
        map.put("log_consume", purchase.toString());
        return map;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Map<String, Object> getReportParams(Object... object) throws Exception {
        if (object == null || object[0] == null) {
            throw new IllegalArgumentException();
        }
        Map<String, Object> map = new HashMap<>();
        // Same input as getPhoneParams, but the dump is sent under the key log.
        Purchase purchase = (Purchase) object[0];
        map.put("log", purchase.toString());
        return map;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Map<String, Object> getExtraDataParams(Object... object) throws Exception {
        if (object == null || object[0] == null) {
            throw new IllegalArgumentException();
        }
        Map<String, Object> map = new HashMap<>();
        // Slot 0 must be a String and is sent as-is under post_paidwall_fail.
        String purchase = (String) object[0];
        map.put("post_paidwall_fail", purchase);
        return map;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Map<String, Object> getSafetyParams(Object... object) throws Exception {
        if (object == null || object[0] == null) {
            throw new IllegalArgumentException();
        }
        Map<String, Object> map = new HashMap<>();
        // Slot 0 must be a PurchaseLogs; its toString dump is sent under log.
        PurchaseLogs purchase = (PurchaseLogs) object[0];
        map.put("log", purchase.toString());
        return map;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Map<String, Object> getBannerParams(Object... object) throws Exception {
        if (object == null || object[0] == null) {
            throw new IllegalArgumentException();
        }
        Map<String, Object> map = new HashMap<>();
        // Only the promo name is read and sent under type.
        ApplyPromoRequestModel applyPromoRequestModel = (ApplyPromoRequestModel) object[0];
        map.put("type",applyPromoRequestModel.promoName);
        return map;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Map<String, Object> getLoginParams(Object... object) throws Exception {
        // Slot 0 must be an ApplyPromoRequestModel and slot 1 a String; both are required.
        if (object == null || object[0] == null || object[1] == null) {
            throw new IllegalArgumentException();
        }
        Map<String, Object> map = new HashMap<>();
        ApplyPromoRequestModel applyPromoRequestModel = (ApplyPromoRequestModel) object[0];
        String reason = (String) object[1];
        map.put("type",applyPromoRequestModel.promoName);
        map.put("reason",reason);
        return map;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Map<String, Object> getAdIdParams(Object... object) throws Exception {
        if (object == null || object[0] == null) {
            throw new IllegalArgumentException();
        }
        Map<String, Object> map = new HashMap<>();
        String adId = (String) object[0];
        // Besides null, an empty string and the literal "0" are rejected as ad ids.
        // getAdIdOnlyParams and getAdIdCheckedParams apply the same checks and return the same
        // map.
        if (TextUtils.isEmpty(adId) || "0".equals(adId)) {
            throw new IllegalArgumentException();
        }
        map.put("item_id", String.valueOf(adId));
        return map;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Map<String, Object> getAdIdOnlyParams(Object... object) throws Exception {
        if (object == null || object[0] == null) {
            throw new IllegalArgumentException();
        }
        Map<String, Object> map = new HashMap<>();
        String adId = (String) object[0];
        if (TextUtils.isEmpty(adId) || "0".equals(adId)) {
            throw new IllegalArgumentException();
        }
        map.put("item_id", String.valueOf(adId));
        return map;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Map<String, Object> getAdIdCheckedParams(Object... object) throws Exception {
        if (object == null || object[0] == null) {
            throw new IllegalArgumentException();
        }
        Map<String, Object> map = new HashMap<>();
        String adId = (String) object[0];
        if (TextUtils.isEmpty(adId) || "0".equals(adId)) {
            throw new IllegalArgumentException();
        }
        map.put("item_id", String.valueOf(adId));
        return map;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Map<String, Object> getAdStatusChangeParams(Object... object) throws Exception {
        // All four slots are required. Each one goes through String.valueOf, so any type is
        // accepted.
        if (object == null || object[0] == null || object[1] == null || object[2] == null || object[3] == null) {
            throw new IllegalArgumentException();
        }
        String adId = String.valueOf(object[0]);
        String userId = String.valueOf(object[1]);
        String from = String.valueOf(object[2]);
        // to comes from the current user's id, not from the arguments; from is slot 2.
        String to = userManager.getUserId();
        String reason = String.valueOf(object[3]);
        Map<String, Object> map = new HashMap<>();
        map.put("item_id",adId);
        map.put("id",userId);
        map.put("from",from);
        map.put("to",to);
        map.put("reason",reason);
        return map;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Map<String, Object> getExceptionParams(Object... object) throws Exception {
        // Three slots are required; as in getAdStatusChangeParams, to is the current user's id.
        if (object == null || object[0] == null || object[1] == null || object[2] == null) {
            throw new IllegalArgumentException();
        }
        String title = String.valueOf(object[0]);
        String exception = String.valueOf(object[1]);
        String to = userManager.getUserId();
        String reason = String.valueOf(object[2]);
        Map<String, Object> map = new HashMap<>();
        map.put("title",title);
        map.put("exception",exception);
        map.put("to",to);
        map.put("reason",reason);
        return map;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Map<String, Object> getEmptyParams() {
        Map<String, Object> map = new HashMap<>();
        // For a logged-in user, user_id is the only key added to the map; the other values in this
        // block go to the People profile.
        if(userManager.isLoggedIn()) {
            // The IMEI is read only when READ_PHONE_STATE is granted; otherwise no imei property
            // is set.
            if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
                String imei = telephonyManager.getDeviceId();
                people.set("imei", imei);
            }

            String adId = gaId.get();
            map.put("user_id", userManager.getUserId());
            // identify links the People profile to the user id. ga_id is set even when the
            // preference is empty.
            people.identify(userManager.getUserId());
            people.set("device_id", deviceId);
            people.set("ga_id", adId);
            people.set("user_id", userManager.getUserId());
        }

        // Both coordinates must be non-zero; a zero on either axis omits both keys.
        if(userManager.getUserLatitude() != 0 &&
                userManager.getUserLongitude() != 0) {
            map.put("user_lat", userManager.getUserLatitude());
            map.put("user_lon", userManager.getUserLongitude());
        }

        String appsInstallSourceTracker = appsInstallSource.get();
        String inviteCampaignTracker = inviteCampaign.get();

        // The install source is sent under two keys, apps_install_source and invite_source.
        if (!TextUtils.isEmpty(appsInstallSourceTracker)) {
            map.put("apps_install_source", appsInstallSourceTracker);
            map.put("invite_source", appsInstallSourceTracker);
        }
        if (!TextUtils.isEmpty(inviteCampaignTracker)) {
            map.put("invite_campaign", inviteCampaignTracker);
        }
        long firstPostDateTracker = firstPostDate.get();
        // A zero date (no post recorded yet) omits both keys. The unix value stays a Long here,
        // while getFallbackParams sends its unix times as strings.
        if (firstPostDateTracker > 0) {
            String firstPostDateStr = TrackerUtil.formatTimestamp(firstPostDateTracker);
            map.put("first_post_date_unix", firstPostDateTracker);
            map.put("first_post_date", firstPostDateStr);
        }
        return map;
    }

    @NonNull
    @Override
    public Map<String, Object> getFallbackParams() {
        Map<String, Object> map = new HashMap<>();
        // One clock reading feeds both ts_unix and ts, so the raw and formatted times always
        // match.
        long timeMillis = System.currentTimeMillis();
        String timestamp = TrackerUtil.formatTimestamp(timeMillis);
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = telephonyManager.getDeviceId();
            map.put("imei", imei);
        }
        // A constant string, added without any condition.
        map.put("country_id_olx", "360");
        map.put("ts_unix", String.valueOf(timeMillis));
        map.put("ts", timestamp);
        map.put("platform", "Android");
        // Unlike the first post date, the launch date is sent even when the preference holds zero.
        long installDate = firstLaunchDate.get();
        String installDateSrt = TrackerUtil.formatTimestamp(installDate);
        map.put("first_app_launch_date_unix", String.valueOf(installDate));
        map.put("first_app_launch_date", installDateSrt);
        map.put("manufacture", Build.MANUFACTURER);
        map.put("brand", Build.BRAND);
        map.put("product", Build.PRODUCT);
        map.put("device", Build.DEVICE);
        map.put("model", Build.MODEL);
        String adId = gaId.get();
        if (!TextUtils.isEmpty(adId)) {
            map.put("ga_id", adId);
        }
        // TrackerUtil.getDeviceTokenOrDefault chooses the value from the context and the injected
        // deviceId.
        map.put("device_id",
                TrackerUtil.getDeviceTokenOrDefault(context, deviceId));

        // The Urban Airship push channel id is added only when it is non-empty.
        String clmId = UAirship.shared().getPushManager().getChannelId();
        if (!TextUtils.isEmpty(clmId)) {
            map.put("clm_id", clmId);
        }
        return map;
    }
}
