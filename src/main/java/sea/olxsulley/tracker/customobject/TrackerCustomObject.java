/*
 * Declares the contract for building tracking event parameter maps. Each method takes the event's
 * data as positional varargs and returns a map from parameter name to value. The order and types
 * of the arguments are set by each implementation, not by the signatures. Methods marked @Nullable
 * may return null when an event has no parameters, and those marked @NonNull must return a map.
 * Every method declares Exception so implementations can reject missing or mistyped arguments.
 */
package sea.olxsulley.tracker.customobject;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Map;

public interface TrackerCustomObject {
    @Nullable Map<String, Object> getDefaultParams() throws Exception;
    @Nullable Map<String, Object> getCategoryParams(Object... param) throws Exception;
    @Nullable Map<String, Object> getSearchParams(Object... param) throws Exception;
    @Nullable Map<String, Object> getAdDetailsParams(Object... param) throws Exception;
    @Nullable Map<String, Object> getListingViewParams(Object... data) throws Exception;
    @Nullable Map<String, Object> getFavouriteParams(Object... data) throws Exception;
    @Nullable Map<String, Object> getPurchaseParams(Object... data) throws Exception;
    @Nullable Map<String, Object> getChatParams(Object... data) throws Exception;
    @Nullable Map<String, Object> getShareParams(Object... data) throws Exception;
    @Nullable Map<String, Object> getSearchFilterParams(Object... data) throws Exception;
    @Nullable Map<String, Object> getPhoneParams(Object... data) throws Exception;
    @Nullable Map<String, Object> getReportParams(Object... data) throws Exception;
    @Nullable Map<String, Object> getSafetyParams(Object... data) throws Exception;
    @Nullable Map<String, Object> getBannerParams(Object... data) throws Exception;
    @Nullable Map<String, Object> getLoginParams(Object... data) throws Exception;
    @Nullable Map<String, Object> getAdIdParams(Object... data) throws Exception;
    @Nullable Map<String, Object> getAdIdOnlyParams(Object... data) throws Exception;
    @Nullable Map<String, Object> getAdIdCheckedParams(Object... data) throws Exception;
    @Nullable Map<String, Object> getEmptyParams() throws Exception;
    @Nullable Map<String, Object> getFallbackParams() throws Exception;
    /**
     * These methods carry no nullability annotation; the implementation in this package returns a
     * map from each or throws.
     */
    Map<String, Object> getAdStatusChangeParams(Object... data) throws Exception;
    Map<String, Object> getPostingParams(Object... data) throws Exception;
    Map<String, Object> getPostingAdIdParams(Object... data) throws Exception;
    /**
     * Callers may use these results without a null check.
     */
    @NonNull
    Map<String, Object> getEntranceSkipParams(Object... params) throws Exception;
    @NonNull Map<String, Object> getBrowseParams(Object... params) throws Exception;
    @NonNull Map<String, Object> getReasonParams(Object... data) throws Exception;
    @NonNull Map<String, Object> getExceptionParams(Object... params) throws Exception;
    Map<String, Object> getExtraDataParams(Object... params) throws Exception;

}
