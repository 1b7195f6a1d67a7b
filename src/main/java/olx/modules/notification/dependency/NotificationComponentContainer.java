/*
 * Lets a holder hand out the shared NotificationComponent to any caller that needs it.
 */
package olx.modules.notification.dependency;

import olx.modules.notification.dependency.components.NotificationComponent;

public interface NotificationComponentContainer {
    NotificationComponent getNotificationComponent();
}
