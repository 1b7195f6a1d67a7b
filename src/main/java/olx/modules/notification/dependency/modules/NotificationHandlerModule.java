/*
 * Holds the handlers given to its constructor and offers them, unchanged, as the array the
 * notification manager receives.
 */
package olx.modules.notification.dependency.modules;

import dagger.Provides;

import javax.inject.Named;

import olx.modules.notification.data.NotificationHandler;

@dagger.Module
public class NotificationHandlerModule {
    private NotificationHandler[] handlers;

    /**
     * Called with no arguments, the varargs array is empty, not null.
     */
    public NotificationHandlerModule(NotificationHandler ...notificationHandlers) {
        handlers = notificationHandlers;
    }


    @Provides @Named
    protected NotificationHandler[] provideNotificationHandlers() {
        return handlers;
    }
}
