/*
 * Turns an OpenApi2NotificationHistoryResponse into a ListModel of NotificationHistory, with one
 * entry per item of response.data in the same order. transform is the ApiToDataMapper entry point
 * and casts the response. mapResponse rejects a null response and builds the list.
 * mapNotificationItem copies the fields of one item and tolerates a missing ad, thumbnail or
 * unread block.
 */
package olx.modules.historynotification.data.datasource.openapi2.notificationhistory;

import java.util.ArrayList;
import java.util.Date;

import olx.data.responses.BaseResponse;
import olx.data.responses.ListModel;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.historynotification.data.models.response.NotificationHistory;

public class OpenApi2NotificationHistoryMapper implements ApiToDataMapper {

    public ListModel<NotificationHistory> mapResponse(
            OpenApi2NotificationHistoryResponse response) {
        if (response == null) {
            throw new IllegalArgumentException(
                    getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
        }
        ListModel<NotificationHistory> historyListModel =
                new ListModel<>(new ArrayList<NotificationHistory>());
        for (OpenApi2NotificationHistoryResponse.NotificationItem item : response.data) {
            historyListModel.getList().add(mapNotificationItem(item));
        }

        return historyListModel;
    }

    @Override public Model transform(BaseResponse baseResponse) {
        // A response of any other type fails here with a ClassCastException.
        return mapResponse((OpenApi2NotificationHistoryResponse) baseResponse);
    }

    private NotificationHistory mapNotificationItem(
            OpenApi2NotificationHistoryResponse.NotificationItem notificationItem) {
        NotificationHistory history = new NotificationHistory();

        // With no ad, the id, title and photo keep whatever defaults NotificationHistory gives
        // them.
        if (notificationItem.ad != null) {
            history.notificationId = notificationItem.ad.id;
            history.title = notificationItem.ad.title;
            if (notificationItem.ad.thumbnail != null) {
                // The sizes map as small to thumbnail, medium to standard and big to large.
                history.photo.thumbnail = notificationItem.ad.thumbnail.small;
                history.photo.standard = notificationItem.ad.thumbnail.medium;
                history.photo.large = notificationItem.ad.thumbnail.big;
            }
        }

        if (notificationItem.unread != null) {
            history.unreadCount = notificationItem.unread.count;
        }
        history.message = notificationItem.lastNotification;
        // The API sends seconds since the epoch.
        history.time = new Date(notificationItem.lastNotifiedAt * 1000);

        return history;
    }
}
