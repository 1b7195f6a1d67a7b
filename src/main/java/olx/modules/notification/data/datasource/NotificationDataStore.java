/*
 * Operations the notification module needs from a data store: read all items, add one, update one,
 * delete one, or clear everything.
 */
package olx.modules.notification.data.datasource;

import java.util.List;

import olx.data.repository.datasource.DataStore;
import olx.modules.notification.data.responses.NotificationItem;

public interface NotificationDataStore extends DataStore {
    List<NotificationItem> getAll();

    void add(NotificationItem item);

    void clear();

    void update(NotificationItem item);

    void delete(NotificationItem item);
}
