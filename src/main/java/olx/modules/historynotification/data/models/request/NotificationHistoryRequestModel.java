/*
 * Request model for a notification history fetch; it carries no fields of its own.
 */
package olx.modules.historynotification.data.models.request;

import javax.inject.Inject;

import olx.data.responses.RequestModel;

public class NotificationHistoryRequestModel extends RequestModel {

    @Inject
    public NotificationHistoryRequestModel() {
    }
}
