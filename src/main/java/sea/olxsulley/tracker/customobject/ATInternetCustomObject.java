/*
 * Builds the parameter maps sent to the AT Internet tracker, implementing TrackerCustomObject.
 * Only the search, ad detail, listing view and posting callbacks build a map; every other callback
 * returns null. Callers pass event data as positional Object varargs, and each method casts them
 * to the expected model types, so the index and type of each argument are part of the contract. Ad
 * detail and listing view share adDetailParams and differ only in the action_type they record. The
 * injected OlxIdUserManager supplies the viewer's id when someone is logged in.
 */
package sea.olxsulley.tracker.customobject;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import olx.modules.details.data.model.response.AdModel;
import olx.modules.filter.data.models.request.FilterRequestModel;
import olx.modules.listing.data.model.response.AdList;
import olx.modules.posting.data.model.request.PostingRequestModel;

import sea.olxsulley.OlxIdUserManager;

public class ATInternetCustomObject implements TrackerCustomObject {

    /**
     * Used only in adDetailParams, to add member_id for a logged-in viewer.
     */
    private final OlxIdUserManager userManager;

    public ATInternetCustomObject(OlxIdUserManager userManager) {
        this.userManager = userManager;
    }

    @Nullable
    @Override
    public Map<String, Object> getDefaultParams() throws Exception {
        return null;
    }

    @Nullable
    @Override
    public Map<String, Object> getCategoryParams(Object... params) throws Exception {
        return null;
    }

    @NonNull
    @Override
    public Map<String, Object> getSearchParams(Object... params) throws Exception {
        // Index 2 must hold an AdList, and index 0 may be null or a FilterRequestModel; index 1 is
        // never read. An array shorter than three elements throws ArrayIndexOutOfBoundsException,
        // not IllegalArgumentException.
        if (params == null || params[2] == null) {
            throw new IllegalArgumentException();
        }

        FilterRequestModel filterRequestModel = null;

        if (params[0] != null) {
            filterRequestModel = (FilterRequestModel) params[0];
        }

        AdList adList = null;

        if (params[2] != null) {
            adList = (AdList) params[2];
        }

        Map<String, Object> map = null;

        // A map is built only for a search with a non-empty keyword; filter-only browsing, or no
        // filter model at all, returns null.
        if (filterRequestModel != null
                && filterRequestModel.searchQuery != null
                && filterRequestModel.searchQuery.length() > 0) {
            map = new HashMap<>();

            map.put("category1", "search");
            map.put("keyword", filterRequestModel.searchQuery);
            map.put("pagename", "sesarch_listing_page");

            // page_nb is a string flag: "1" when the search found any ads, "0" when totalData is
            // zero or less.
            if (adList.totalData > 0) {
                map.put("page_nb", "1");
            } else {
                map.put("page_nb", "0");
            }
        }

        return map;
    }

    @Nullable
    @Override
    public Map<String, Object> getReasonParams(Object... params) throws Exception {
        return null;
    }

    @NonNull
    @Override
    public Map<String, Object> getAdDetailsParams(Object... params) throws Exception {

        // Expects the detail-screen AdModel at index 0; an empty array throws
        // ArrayIndexOutOfBoundsException.
        if (params == null || params[0] == null) {
            throw new IllegalArgumentException();
        }

        return adDetailParams("loaded", (AdModel) params[0]);
    }

    @NonNull
    @Override
    public Map<String, Object> getListingViewParams(Object... params) throws Exception {
        if (params == null || params[0] == null) {
            throw new IllegalArgumentException();
        }

        // Reuses the ad detail parameters but tags the event with action_type message_chat instead
        // of loaded.
        return adDetailParams("message_chat", (AdModel) params[0]);
    }

    @Nullable
    @Override
    public Map<String, Object> getPostingAdIdParams(Object... params) throws Exception {
        return null;
    }

    @Nullable
    @Override
    public Map<String, Object> getEntranceSkipParams(Object... params) throws Exception {
        return null;
    }

    @Nullable
    @Override
    public Map<String, Object> getFavouriteParams(Object... params) throws Exception {
        return null;
    }

    @NonNull
    @Override
    public Map<String, Object> getPostingParams(Object... params) throws Exception {

        // Index 0 is the submitted PostingRequestModel and index 1 is the posting module's
        // response AdModel, a different class from the detail AdModel imported above.
        if (params == null || params[0] == null || params[1] == null) {
            throw new IllegalArgumentException();
        }

        return postingParams((PostingRequestModel) params[0],
                (olx.modules.posting.data.model.response.ad.AdModel) params[1]);
    }

    @Nullable
    @Override
    public Map<String, Object> getBrowseParams(Object... params) throws Exception {
        return null;
    }

    @Nullable
    @Override
    public Map<String, Object> getPurchaseParams(Object... params) throws Exception {
        return null;
    }

    @Nullable
    @Override
    public Map<String, Object> getShareParams(Object... params) throws Exception {
        return null;
    }

    @Nullable
    @Override
    public Map<String, Object> getSearchFilterParams(Object... params) throws Exception {
        return null;
    }

    @Nullable
    @Override
    public Map<String, Object> getPhoneParams(Object... params) throws Exception {
        return null;
    }

    @Nullable
    @Override
    public Map<String, Object> getReportParams(Object... params) throws Exception {
        return null;
    }

    @Nullable
    @Override
    public Map<String, Object> getSafetyParams(Object... params) throws Exception {
        return null;
    }

    @Nullable
    @Override
    public Map<String, Object> getChatParams(Object... params) throws Exception {
        return null;
    }

    @Nullable
    @Override
    public Map<String, Object> getBannerParams(Object... params) throws Exception {
        return null;
    }

    @Nullable
    @Override
    public Map<String, Object> getLoginParams(Object... params) throws Exception {
        return null;
    }

    @Nullable
    @Override
    public Map<String, Object> getAdIdParams(Object... params) throws Exception {
        return null;
    }

    @Nullable
    @Override
    public Map<String, Object> getAdIdOnlyParams(Object... params) throws Exception {
        return null;
    }

    @Nullable
    @Override
    public Map<String, Object> getAdIdCheckedParams(Object... params) throws Exception {
        return null;
    }

    @Nullable
    @Override
    public Map<String, Object> getAdStatusChangeParams(Object... params) throws Exception {
        return null;
    }

    @Nullable
    @Override
    public Map<String, Object> getExceptionParams(Object... params) throws Exception {
        return null;
    }

    @Override
    public Map<String, Object> getExtraDataParams(Object... params) throws Exception {
        return null;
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

    /**
     * Turns the category path into keys category1, category2 and so on, and copies the first three
     * levels into category, subcategory and subsubcategory. For a path Vehicles > Cars > Sedan
     * this gives category1 to category3 plus the three named keys; a fourth level would get only
     * category4.
     */
    @CheckResult
    @NonNull
    private Map<String, Object> postingParams(PostingRequestModel postingRequest,
            olx.modules.posting.data.model.response.ad.AdModel adModel) {
        final Map<String, Object> map = new HashMap<>();
        String category = null;
        String subCategory = null;
        String subsubCategory = null;

        for (int i = 0; i < postingRequest.categoryTrees.size(); i++) {
            String key = "category" + (i + 1);
            String value = postingRequest.categoryTrees.get(i).getLocalizedName();

            if (i == 0) {
                category = value;
            }

            if (i == 1) {
                subCategory = value;
            }

            if (i == 2) {
                subsubCategory = value;
            }

            map.put(key, value);
        }

        if (category != null) {
            map.put("category", category);
        }

        if (subCategory != null) {
            map.put("subcategory", subCategory);
        }

        if (subsubCategory != null) {
            map.put("subsubcategory", subsubCategory);
        }

        // ad_photo is an Integer count, and it is 0 when the photo list is null.
        if (adModel.photos != null) {
            map.put("ad_photo", adModel.photos.size());
        } else {
            map.put("ad_photo", 0);
        }

        // A userId of 0 counts as unknown, and poster_id is left out.
        if (adModel.userId != 0) {
            map.put("poster_id", adModel.userId);
        }

        map.put("ad_id", adModel.adId);
        map.put("evt_lat", adModel.latitude);
        map.put("evt_lon", adModel.longitude);

        final String actionType;

        // A non-zero adId on the request means an existing ad was submitted again, so the event is
        // recorded as "edited".
        if (postingRequest.adId != 0) {
            actionType = "edited";
        } else {
            actionType = "posted";
        }

        map.put("action_type", actionType);

        return map;
    }

    /**
     * Uses the same category flattening as postingParams, but over the detail model's category
     * name array, and adds timing, page name and viewer fields; the public caller supplies
     * actionType.
     */
    @CheckResult
    @NonNull
    private Map<String, Object> adDetailParams(String actionType, AdModel adModel) {
        final Map<String, Object> map = new HashMap<>();
        String category = null;
        String subCategory = null;
        String subsubCategory = null;

        for (int i = 0; i < adModel.getCategoryTreeNameList().length; i++) {
            String key = "category" + (i + 1);
            String value = adModel.getCategoryTreeNameList()[i];

            if (i == 0) {
                category = value;
            }

            if (i == 1) {
                subCategory = value;
            }

            if (i == 2) {
                subsubCategory = value;
            }

            map.put(key, value);
        }

        if (category != null) {
            map.put("category", category);
        }

        if (subCategory != null) {
            map.put("subcategory", subCategory);
        }

        if (subsubCategory != null) {
            map.put("subsubcategory", subsubCategory);
        }

        // Current epoch time in whole seconds, so it can be compared with createdAt.
        final double currentTime = Math.floor(Double.valueOf(System.currentTimeMillis() / 1000));

        // whole hours elapsed since the ad was created
        final String postToAction;

        // A createdAt of 0 or a creation time in the future both give "0". Example: an ad created
        // 9000 seconds ago gives floor(9000 / 3600) = 2, formatted as "2" with no decimals.
        if (adModel.createdAt != 0) {
            final double delta = currentTime - adModel.createdAt;
            if (delta < 0) {
                postToAction = "0";
            } else {
                postToAction = String.format("%.0f", Math.floor(delta / 3600.0));
            }
        } else {
            postToAction = "0";
        }

        // The page name is the ad's category tree name followed by /detail_page.
        map.put("pagename", adModel.categoryTreeName + "/detail_page");

        if (adModel.photos != null) {
            map.put("ad_photo", adModel.photos.size());
        } else {
            map.put("ad_photo", 0);
        }

        // Here poster_id comes from the nested user object, whereas postingParams reads a userId
        // field and skips 0.
        if (adModel.user != null) {
            map.put("poster_id", adModel.user.id);
        }

        // member_id identifies the viewer, not the poster, and is left out for guests.
        if (userManager.isLoggedIn()) {
            map.put("member_id", userManager.getUserId());
        }

        map.put("ad_id", adModel.id);
        map.put("evt_lat", adModel.latitude);
        map.put("evt_lon", adModel.longitude);
        // Stored as a string such as "2", not as a number.
        map.put("post_to_action", postToAction);
        map.put("action_type", actionType);

        return map;
    }
}
