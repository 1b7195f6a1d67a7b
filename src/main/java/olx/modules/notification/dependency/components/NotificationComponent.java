/*
 * Declares the application-scoped notification graph, built from NotificationModule and
 * NotificationHandlerModule, exposing the manager and a factory for per-fragment view components.
 */
package olx.modules.notification.dependency.components;

import dagger.Component;

import javax.inject.Named;

import olx.modules.notification.data.NotificationManager;
import olx.modules.notification.dependency.modules.NotificationHandlerModule;
import olx.modules.notification.dependency.modules.NotificationModule;
import olx.presentation.dependency.ApplicationScope;

@Component(
        modules = {NotificationModule.class,NotificationHandlerModule.class}
)
@ApplicationScope
public interface NotificationComponent {

    @Named
    NotificationManager getNotificationManager();
    // Each call yields a new fragment-scoped view component.
    NotificationViewComponent createNotificationViewComponent();
}
