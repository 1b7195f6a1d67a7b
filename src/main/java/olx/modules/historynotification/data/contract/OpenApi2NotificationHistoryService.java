/*
 * Retrofit interface for the account notification history. apiVersion fills the path, and the call
 * returns the parsed response synchronously on the caller's thread.
 */
package olx.modules.historynotification.data.contract;

import olx.modules.historynotification.data.datasource.openapi2.notificationhistory.OpenApi2NotificationHistoryResponse;

import retrofit.http.GET;
import retrofit.http.Path;

public interface OpenApi2NotificationHistoryService {

    @GET("/api/{apiVersion}/account/notifications/")
    OpenApi2NotificationHistoryResponse getNotificationHistory(
            @Path("apiVersion") String apiVersion);
}
