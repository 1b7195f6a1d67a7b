/*
 * Result model holding the list of notification items that NotificationListLoader returns.
 */
package olx.modules.notification.data.responses;

import java.util.List;

import olx.data.responses.Model;

public class NotificationData extends Model {
    public List<NotificationItem> items;
}
