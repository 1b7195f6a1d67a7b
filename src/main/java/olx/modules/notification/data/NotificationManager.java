package olx.modules.notification.data;

import android.support.v7.app.AppCompatActivity;

import java.util.List;

import olx.modules.notification.data.responses.NotificationItem;
import olx.modules.notification.presentation.views.NotificationListener;

/**
 * Extends NotificationListener so the manager can itself receive the presenter's callbacks.
 */
public interface NotificationManager extends NotificationListener {


    /**
     * Callbacks for list, item and unread-count changes; each event is delivered only while a
     * listener is set.
     */
    public interface Listener {
        void onLoadStarted();

        void onItemsLoaded(List<NotificationItem> list);

        void onItemAdded(NotificationItem item);

        void onItemRemoved(NotificationItem item);

        void onUnreadCountChanged(int unreadCount);
    }

    /**
     * Reload the notification list.
     */
    void reload();

    /**
     * Used by adapters to mark the item as read.
     */
    void markAsRead(NotificationItem item);

    /**
     * Used to delete the current item.
     */
    void post(NotificationItem item);

    void deleteItem(NotificationItem item);

    /**
     * Gets the index of the handler associated to the given notification.
     *
     * @return the index of the handler for the given item, -2 if no handler is found.
     */
    int getHandlerIndex(NotificationItem item);

    /**
     * Set the notification listener.
     */
    void setListener(Listener listener);

    /**
     * Binds the loader to the given activity.
     */
    void bindLoader(AppCompatActivity activity);
}
