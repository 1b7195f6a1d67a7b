/*
 * Keeps the notification list in step between a presenter and a UI listener. The constructor
 * registers itself as the presenter's view and keys each handler by its type. When the presenter
 * delivers rows, the manager rebuilds each one through the matching handler, adds group headers
 * and counts the unread ones. Each callback is then passed on to the listener if one is set.
 * Marking an item read, posting and deleting are passed to the presenter.
 */
package olx.modules.notification.data;

import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import olx.modules.notification.data.responses.DefaultNotificationItem;
import olx.modules.notification.data.responses.GroupHeaderItem;
import olx.modules.notification.data.responses.NotificationItem;
import olx.modules.notification.presentation.presenters.NotificationPresenter;
import olx.presentation.BasePresenterImpl;

import org.apache.commons.lang3.NotImplementedException;

import retrofit.RetrofitError;

/**
 * Default implementation of the notification list
 */
public class NotificationManagerImpl implements NotificationManager {


    ///////////////////////////////////////////////////////////////////////////
    // Fields
    ///////////////////////////////////////////////////////////////////////////

    protected NotificationPresenter presenter;
    protected Listener listener;
    /**
     * Maps a handler type to a pair of its position in the constructor arguments and the handler
     * itself.
     */
    protected Map<String, Pair<Integer, NotificationHandler>> handlers;
    private int unreadCount;

    ///////////////////////////////////////////////////////////////////////////
    // Constructor
    ///////////////////////////////////////////////////////////////////////////

    public NotificationManagerImpl(@NonNull NotificationPresenter presenter, NotificationHandler... handlers) {
        this.handlers = new HashMap<>();
        this.presenter = presenter;
        this.presenter.attachView(this);
        if (handlers != null) {
            // Each handler gets the next index, and a repeated type overwrites the earlier entry.
            // For example, handlers of types a, b, a leave a→(2, third) and b→(1, second), so
            // index 0 is never returned.
            int i = 0;
            for (NotificationHandler handler : handlers) {
                this.handlers.put(handler.getType(), new Pair<>(i++, handler));
            }
        }
    }

    /**
     * Create a blank NotificationItem using the given type.
     */
    public NotificationItem createItem(String type) {
        // Types with no registered handler fall back to a DefaultNotificationItem.
        Pair<Integer, NotificationHandler> pair = handlers.get(type);
        if (pair != null) {
            return pair.second.createItem();
        }
        return new DefaultNotificationItem();
    }


    ///////////////////////////////////////////////////////////////////////////
    // Manager
    ///////////////////////////////////////////////////////////////////////////


    @Override public void markAsRead(NotificationItem item) {
        // Items whose type has no handler are ignored, so their state, the stored row and the
        // unread count all stay unchanged.
        if (handlers.containsKey(item.getType())) {
            //noinspection unchecked
            handlers.get(item.getType()).second.handleItem(item);
            // State 1 marks the item as read; onNotificationsLoaded counts state 0 as unread.
            item.state = 1;
            //noinspection unchecked
            presenter.updateNotification(item);
            // The count is clamped at zero, and the listener hears the new value even when it did
            // not change.
            if (unreadCount > 0) unreadCount--;
            if (listener!=null) listener.onUnreadCountChanged(unreadCount);
        }
    }

    @Override public void post(NotificationItem item) {
        presenter.addNotification(item);
    }

    @Override public void deleteItem(NotificationItem item) {
        presenter.deleteNotification(item);
    }

    @Override public int getHandlerIndex(NotificationItem item) {
        // Returns the handler's registration index, or -2 when the item's type has no handler.
        return handlers.containsKey(item.getType())?handlers.get(item.getType()).first:-2;
    }

    @Override public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override public void bindLoader(AppCompatActivity appCompatActivity) {
        presenter.initLoader(appCompatActivity.getSupportLoaderManager());
    }


    ///////////////////////////////////////////////////////////////////////////
    // Presenter
    ///////////////////////////////////////////////////////////////////////////

    @Override public void showLoading(BasePresenterImpl presenterImpl) {

    }

    @Override public void hideLoading(BasePresenterImpl presenterImpl) {

    }

    @Override public void showHttpError(BasePresenterImpl presenterImpl, RetrofitError error) {

    }

    @Override public void showNetworkError(BasePresenterImpl presenterImpl, RetrofitError error) {

    }

    @Override public void showError(BasePresenterImpl presenterImpl, Exception ex) {

    }

    /**
     * Builds a new list for the listener, so the presenter's raw items are never handed on
     * directly.
     */
    @Override public void onNotificationsLoaded(List<NotificationItem> list) {
        List<NotificationItem> listItems = new ArrayList<>();
        //Create the items
        String lastType = null;
        int unread = 0;
        for (NotificationItem item : list) {
            // Each raw item is rebuilt as its handler's own item class before its data is copied
            // in.
            NotificationItem notificationItem = createItem(item.type);
            notificationItem.copyFrom(item);
            // Headers are added only when more than one handler is registered. A new header starts
            // whenever the type differs from the previous item's, so ungrouped input repeats
            // headers: types a, a, b, a give headers before the first a, before b and before the
            // last a, seven entries in all.
            if (handlers.size() > 1) {
                //Add header.
                if (lastType == null || !lastType.equals(item.type)) {
                    GroupHeaderItem headerItem = new GroupHeaderItem();
                    try {
                        headerItem.groupId = notificationItem.getTitleRes();
                    }catch (NotImplementedException ex){
                        // A handler item that cannot supply a title resource is logged with its
                        // class name and the exception is rethrown, which aborts the whole load.
                        Log.e("Notification Module","Error object : "+notificationItem.getClass().getSimpleName());
                        throw ex;
                    }
                    listItems.add(headerItem);
                    lastType = item.type;
                }
            }
            if (item.state == 0)
                unread++;
            listItems.add(notificationItem);
        }
        unreadCount = unread;
        // The caller's list is emptied only after every item has been copied into listItems.
        list.clear();
        if(listener!=null){
            // The listener receives the unread count before the item list.
            listener.onUnreadCountChanged(unreadCount);
            listener.onItemsLoaded(listItems);
        }
    }

    @Override public void reload() {
        presenter.loadNotifications();
    }

    @Override public void onNotificationAdded(NotificationItem item) {
        if(listener!=null) listener.onItemAdded(item);
    }

    @Override public void onNotificationsCleared() {
        if(listener!=null) listener.onLoadStarted();
    }


    /**
     * Updates are reported to the listener as removals.
     */
    @Override public void onNotificationUpdated(NotificationItem item) {
        if(listener!=null) listener.onItemRemoved(item);
    }
}
