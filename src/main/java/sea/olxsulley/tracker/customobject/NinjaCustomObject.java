/*
 * Turns the positional arguments of tracking calls into string-keyed maps of event parameters,
 * with one builder method per event kind. Each builder casts its varargs slots to fixed model
 * types and checks its required slots for null, throwing IllegalArgumentException when one is
 * missing. It then fills a fresh HashMap, while builders for events that carry no parameters
 * return null. Category levels go under keys cL1Id, cL2Id and so on, and coordinates go into a
 * nested extra_data map. The status-change and exception builders read the current user id from
 * the injected user manager as the "to" value.
 */
package sea.olxsulley.tracker.customobject;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import olx.modules.category.data.models.response.CategoryModel;
import olx.modules.filter.data.models.request.FilterRequestModel;
import olx.modules.listing.data.model.request.AdListRequestModel;
import olx.modules.listing.data.model.response.AdItem;
import olx.modules.listing.data.model.response.AdList;
import olx.modules.payment.data.model.response.PurchaseLogs;
import olx.modules.posting.data.model.request.PostingRequestModel;
import olx.modules.posting.data.model.response.ad.AdModel;

import sea.olxsulley.OlxIdUserManager;

public class NinjaCustomObject implements TrackerCustomObject {
    /**
     * Read only by getAdStatusChangeParams and getExceptionParams, at call time, so the user id
     * reflects whoever is signed in when the event is built.
     */
    private final OlxIdUserManager userManager;

    public NinjaCustomObject(OlxIdUserManager manager) {
        this.userManager = manager;
    }


    @Nullable
    @Override
    public Map<String, Object> getDefaultParams() throws Exception {
        return null;
    }

    @NonNull
    @Override
    public Map<String, Object> getCategoryParams(Object... data) throws Exception {
        // Only slot 0 is checked; an empty argument array fails on the index with
        // ArrayIndexOutOfBoundsException before this throw is reached.
        if (data == null || data[0] == null) throw new IllegalArgumentException();
        Map<String, Object> customObjectMap = new HashMap<>();

        // Only the model's own id is written, always as level 1, so the returned map holds the
        // single key cL1Id.
        CategoryModel categories = (CategoryModel) data[0];

        //insert the first category level
        customObjectMap.put("cL{level}Id".replace("{level}", "1"), String.valueOf(categories.id));

        return customObjectMap;
    }

    @NonNull
    @Override
    public Map<String, Object> getSearchParams(Object... data) throws Exception {
        // Expects slots (filter, list request, list response), the same as getBrowseParams, so
        // both events yield identical keys.
        return buildSearchResultParams(data);
    }

    @NonNull
    @Override
    public Map<String, Object> getBrowseParams(Object... data) throws Exception {
        return buildSearchResultParams(data);
    }

    @NonNull
    @CheckResult
    private Map<String, Object> buildSearchResultParams(Object... data) {
        // Slot 0, the filter, is optional; without it no category, coordinate or search keys are
        // added and resultSetType falls back to browse.
        if (data == null || data[1] == null || data[2] == null) throw new IllegalArgumentException();
        FilterRequestModel filterModel = null;
        if (data[0] != null) {
            filterModel = (FilterRequestModel) data[0];
        }

        AdListRequestModel adListRequestModel = (AdListRequestModel) data[1];
        AdList adList = (AdList) data[2];
        Map<String, Object> customObjectMap = new HashMap<>();
        // All paging numbers are stored as strings, e.g. totalData 250 becomes "250".
        customObjectMap.put("resultCount", String.valueOf(adList.totalData));
        customObjectMap.put("adsOnPage", String.valueOf(adList.itemPerPage));
        customObjectMap.put("pageNumber", String.valueOf(adListRequestModel.page));
        customObjectMap.put("totalPages", String.valueOf(adList.totalPage));

        // Category ids map to levels by list position: [5, 12] yields cL1Id="5" and cL2Id="12".
        if (filterModel != null && filterModel.getCategoryIds() != null) {
            //insert categories
            List<Integer> categoryIds = filterModel.getCategoryIds();
            for (int i = 0; i < categoryIds.size(); i++) {
                customObjectMap.put("cL{level}Id".replace("{level}", String.valueOf(i + 1)), String.valueOf(categoryIds.get(i)));
            }
        }
        // Both latitude and longitude must be nonzero; a point with either coordinate exactly 0
        // adds no extra_data at all.
        if (filterModel != null && filterModel.place != null && filterModel.place.coordinates != null
                && (filterModel.place.coordinates.latitude != 0 && filterModel.place.coordinates.longitude != 0)) {
            HashMap<String, Object> extraData = new HashMap<>();
            // Formats without grouping or exponent and drops trailing zeros, e.g. 106.80 becomes
            // "106.8"; digits past the tenth fraction place are rounded, and the decimal separator
            // follows the default locale.
            DecimalFormat df = new DecimalFormat("#");
            df.setMaximumFractionDigits(10);
            extraData.put("evt_lat", df.format(filterModel.place.coordinates.latitude));
            extraData.put("evt_lon", df.format(filterModel.place.coordinates.longitude));
            customObjectMap.put("extra_data", extraData);
        }

        // A null or empty query counts as browse; any non-empty query, even whitespace, counts as
        // search and is sent as searchString.
        if (filterModel != null && filterModel.searchQuery != null && filterModel.searchQuery.length() > 0) {
            customObjectMap.put("resultSetType", "search");
            customObjectMap.put("searchString", filterModel.searchQuery);
        } else {
            customObjectMap.put("resultSetType", "browse");
        }

        // Joins the ad ids with commas and no spaces, e.g. "[101,102,103]"; an empty item list
        // gives "[]".
        StringBuilder adids = new StringBuilder("[");
        for (int i = 0; i < adList.items.size(); i++) {
            adids.append(adList.items.get(i).cast(AdItem.class).id);
            if (i < adList.items.size() - 1) {
                adids.append(",");
            }
        }

        customObjectMap.put("ads", adids.append("]").toString());
        return customObjectMap;
    }

    @NonNull
    @Override
    public Map<String, Object> getReasonParams(Object... data) throws Exception {
        // The reason must be a String; any other type throws ClassCastException at the cast.
        if (data == null || data[0] == null) throw new IllegalArgumentException();

        Map<String, Object> customObjectMap = new HashMap<>();
        customObjectMap.put("reason", (String) data[0]);

        return customObjectMap;
    }

    @Override
    public Map<String, Object> getPostingAdIdParams(Object... data) throws Exception {
        if (data == null || data[0] == null) throw new IllegalArgumentException();
        PostingRequestModel postingRequestModel = (PostingRequestModel) data[0];
        Map<String, Object> customObjectMap = new HashMap<>();
        // The id comes from the request model here, whereas getPostingParams takes it from the
        // response model.
        customObjectMap.put("adId", String.valueOf(postingRequestModel.adId));
        return customObjectMap;
    }

    @NonNull
    @Override
    public Map<String, Object> getPostingParams(Object... data) throws Exception {
        // Slot 0 is the posting request, supplying categories and place; slot 1 is the response
        // ad, supplying adId.
        if (data == null || data[0] == null || data[1] == null) throw new IllegalArgumentException();
        PostingRequestModel postingRequestModel = (PostingRequestModel) data[0];
        AdModel adModel = (AdModel) data[1];
        Map<String, Object> customObjectMap = new HashMap<>();
        if (postingRequestModel != null && postingRequestModel.getCategoryIds() != null) {
            //insert categories
            List<Integer> categoryIds = postingRequestModel.getCategoryIds();
            for (int i = 0; i < categoryIds.size(); i++) {
                customObjectMap.put("cL{level}Id".replace("{level}", String.valueOf(i + 1)), String.valueOf(categoryIds.get(i)));
            }
        }
        customObjectMap.put("adId", String.valueOf(adModel.adId));
        // Same nonzero-coordinate rule and number format as the search builder.
        if (postingRequestModel != null && postingRequestModel.place != null && postingRequestModel.place.coordinates != null
                && (postingRequestModel.place.coordinates.latitude != 0 && postingRequestModel.place.coordinates.longitude != 0)) {
            HashMap<String, Object> extraData = new HashMap<>();
            DecimalFormat df = new DecimalFormat("#");
            df.setMaximumFractionDigits(10);
            extraData.put("evt_lat", df.format(postingRequestModel.place.coordinates.latitude));
            extraData.put("evt_lon", df.format(postingRequestModel.place.coordinates.longitude));
            customObjectMap.put("extra_data", extraData);
        }

        return customObjectMap;
    }

    @NonNull
    @Override
    public Map<String, Object> getEntranceSkipParams(Object... data) throws Exception {
        if (data == null || data[0] == null) throw new IllegalArgumentException();
        Map<String, Object> customObjectMap = new HashMap<>();
        // Slot 0 must be a boxed Integer, which is unboxed and shifted to one-based, e.g. 0
        // becomes "1"; other types throw ClassCastException.
        customObjectMap.put("entrance_skip", String.valueOf((int) data[0] + 1));
        return customObjectMap;
    }

    @NonNull
    @Override
    public Map<String, Object> getAdDetailsParams(Object... data) throws Exception {
        if (data == null || data[0] == null) throw new IllegalArgumentException();
        Map<String, Object> customObjectMap = new HashMap<>();

        // This is the details-module AdModel, a different type from the posting AdModel imported
        // above.
        olx.modules.details.data.model.response.AdModel adModel = (olx.modules.details.data.model.response.AdModel) data[0];

        //adId
        customObjectMap.put("adId", String.valueOf(adModel.id));

        // A null photo list is reported as "0" so the key is always present.
        if (adModel.photos != null) {
            //imagesCount
            customObjectMap.put("imagesCount", String.valueOf(adModel.photos.size()));
        } else {
            customObjectMap.put("imagesCount", "0");
        }

        // The tree array supplies one cL key per level, while categoryId is written separately
        // from the model's own field.
        int[] categories = adModel.getCategoryTreeList();
        //categoryId
        customObjectMap.put("categoryId", String.valueOf(adModel.categoryId));

        //insert categories
        for (int i = 0; i < categories.length; i++) {
            customObjectMap.put("cL{level}Id".replace("{level}", String.valueOf(i + 1)), String.valueOf(categories[i]));
        }

        return customObjectMap;
    }

    @Nullable
    @Override
    public Map<String, Object> getListingViewParams(Object... data) throws Exception {
        return null;
    }

    @Nullable
    @Override
    public Map<String, Object> getFavouriteParams(Object... data) throws Exception {
        return null;
    }

    @NonNull
    @Override
    public Map<String, Object> getPurchaseParams(Object... data) throws Exception {
        // The purchase's productId is stored under the key nominal.
        if (data == null || data[0] == null) throw new IllegalArgumentException();
        Map<String, Object> customObjectMap = new HashMap<>();

        //nominal
        customObjectMap.put("nominal", ((PurchaseLogs) data[0]).productId);

        return customObjectMap;
    }

    @Nullable
    @Override
    public Map<String, Object> getChatParams(Object... data) throws Exception {
        return null;
    }

    @Nullable
    @Override
    public Map<String, Object> getShareParams(Object... data) throws Exception {
        return null;
    }

    @Nullable
    @Override
    public Map<String, Object> getSearchFilterParams(Object... data) throws Exception {
        return null;
    }

    @Nullable
    @Override
    public Map<String, Object> getPhoneParams(Object... data) throws Exception {
        return null;
    }

    @Nullable
    @Override
    public Map<String, Object> getReportParams(Object... data) throws Exception {
        return null;
    }

    @Nullable
    @Override
    public Map<String, Object> getSafetyParams(Object... data) throws Exception {
        return null;
    }

    @Nullable
    @Override
    public Map<String, Object> getBannerParams(Object... data) throws Exception {
        return null;
    }

    @Nullable
    @Override
    public Map<String, Object> getLoginParams(Object... data) throws Exception {
        //no params by default
        return null;
    }

    @Nullable
    @Override
    public Map<String, Object> getAdIdParams(Object... data) throws Exception {
        if (data == null || data[0] == null) throw new IllegalArgumentException();
        Map<String, Object> customObjectMap = new HashMap<>();

        String adId = (String) data[0];

        // String.valueOf returns the same non-null string, so this rejects exactly "" and "0";
        // values such as "00" or " " pass.
        if (TextUtils.isEmpty(String.valueOf(adId)) || ("0").equals(String.valueOf(adId))) {
            throw new IllegalArgumentException();
        }

        //adId
        customObjectMap.put("adId", String.valueOf(adId));

        return customObjectMap;
    }

    @Nullable
    @Override
    public Map<String, Object> getAdIdOnlyParams(Object... data) throws Exception {
        if (data == null || data[0] == null) throw new IllegalArgumentException();
        Map<String, Object> customObjectMap = new HashMap<>();

        String adId = (String) data[0];

        // Same validation and output as getAdIdParams.
        if (TextUtils.isEmpty(String.valueOf(adId)) || ("0").equals(String.valueOf(adId))) {
            throw new IllegalArgumentException();
        }

        //adId
        customObjectMap.put("adId", String.valueOf(adId));

        return customObjectMap;
    }

    @Nullable
    @Override
    public Map<String, Object> getAdIdCheckedParams(Object... data) throws Exception {
        if (data == null || data[0] == null) throw new IllegalArgumentException ();
        Map<String, Object> customObjectMap = new HashMap<>();

        String adId = (String) data[0];

        // Same validation and output as getAdIdParams.
        if(TextUtils.isEmpty(String.valueOf(adId)) || ("0").equals(String.valueOf(adId))) {
            throw new IllegalArgumentException ();
        }

        //adId
        customObjectMap.put("adId", String.valueOf(adId));

        return customObjectMap;
    }

    @Override
    public Map<String, Object> getAdStatusChangeParams(Object... data) throws Exception {
        // Expects slots (adId, id, from, reason); each is passed through String.valueOf, so any
        // type is accepted.
        if (data == null || data[0] == null
                || data[1] == null || data[2] == null || data[3] == null)
            throw new IllegalArgumentException();

        Map<String, Object> customObjectMap = new HashMap<>();
        Map<String, Object> extraDataMap = new HashMap<>();

        String adId = String.valueOf(data[0]);

        String id = String.valueOf(data[1]);
        String from = String.valueOf(data[2]);
        String to = userManager.getUserId();
        String reason = String.valueOf(data[3]);

        extraDataMap.put("id", id);
        extraDataMap.put("from", from);
        extraDataMap.put("to", to);
        extraDataMap.put("reason", reason);

        //adId
        customObjectMap.put("adId", adId);
        customObjectMap.put("extra_data", extraDataMap);

        return customObjectMap;
    }

    @NonNull
    @Override
    public Map<String, Object> getExceptionParams(Object... params) throws Exception {
        // Expects slots (title, exception, reason); the user id is added as "to" as in
        // getAdStatusChangeParams.
        if (params == null || params[0] == null
                || params[1] == null || params[2] == null)
            throw new IllegalArgumentException();
        Map<String, Object> customObjectMap = new HashMap<>();
        Map<String, Object> extraDataMap = new HashMap<>();

        String title = String.valueOf(params[0]);
        String exception = String.valueOf(params[1]);

        String to = userManager.getUserId();
        String reason = String.valueOf(params[2]);

        extraDataMap.put("title", title);
        extraDataMap.put("exception", exception);
        extraDataMap.put("to", to);
        extraDataMap.put("reason", reason);

        customObjectMap.put("extra_data", extraDataMap);
        return customObjectMap;
    }

    @Override
    public Map<String, Object> getExtraDataParams(Object... params) throws Exception {
        // The value ends up nested under the same key twice, e.g. "x" yields {extra_data:
        // {extra_data: "x"}}.
        if(params == null || params[0] == null) throw new IllegalArgumentException();
        Map<String, Object> customObjectMap = new HashMap<>();
        Map<String, Object> extraDataMap = new HashMap<>();

        String extraData = String.valueOf(params[0]);
        extraDataMap.put("extra_data", extraData);

        customObjectMap.put("extra_data", extraDataMap);
        return customObjectMap;
    }

    @Nullable
    @Override
    public Map<String, Object> getEmptyParams() throws Exception {
        return null;
    }

    @Nullable
    @Override
    public Map<String, Object> getFallbackParams() throws Exception {
        return null;
    }
}
