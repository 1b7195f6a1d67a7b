/*
 * Overrides the base notification manager's handler lookup by item type, using the handlers map
 * inherited from NotificationManagerImpl.
 */
package sea.olxsulley.notification.presenter;

import android.support.annotation.NonNull;

import olx.modules.notification.data.NotificationHandler;
import olx.modules.notification.data.NotificationManagerImpl;
import olx.modules.notification.data.responses.NotificationItem;
import olx.modules.notification.presentation.presenters.NotificationPresenter;

public class OlxIdNotificationManagerImpl extends NotificationManagerImpl {

    public OlxIdNotificationManagerImpl(@NonNull NotificationPresenter presenter,
                                        NotificationHandler... notificationHandlers) {
        super(presenter, notificationHandlers);
    }

    @Override
    public int getHandlerIndex(NotificationItem item) {
        if (handlers.containsKey(item.getType())) {
            // The result is always negative. A registered type whose first value is 0 gives -2,
            // one whose first value is -1 gives -1, and an unregistered type also gives -2.
            return handlers.get(item.getType()).first > -1 ? -2 : handlers.get(item.getType()).first;
        }
        return -2;
    }
}
