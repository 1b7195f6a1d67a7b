/*
 * Exposes the NotificationComponent contract unchanged as an application-scoped component, adding
 * no methods of its own.
 */
package sea.olxsulley.dependency.components.notification;

import dagger.Component;

import olx.modules.notification.dependency.components.NotificationComponent;
import olx.presentation.dependency.ApplicationScope;

@Component
@ApplicationScope
public interface OlxIdNotificationComponent extends NotificationComponent {

}
