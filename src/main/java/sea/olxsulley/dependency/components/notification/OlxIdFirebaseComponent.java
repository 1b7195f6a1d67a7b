package sea.olxsulley.dependency.components.notification;

import dagger.Component;

import olx.presentation.dependency.ApplicationScope;

import sea.olxsulley.notification.OlxIdFirebaseMessagingService;

/**
 * The {@link dagger.Component Component} to handle inject dependencies to
 * {@link sea.olxsulley.notification.OlxIdFirebaseMessagingService OlxIdFirebaseMessagingService}.
 */
@Component
@ApplicationScope
public interface OlxIdFirebaseComponent {

    /**
     * Inject the {@link OlxIdFirebaseMessagingService} members.
     *
     * @param olxIdFirebaseService The OlxIdFirebaseService
     */
    void injectMembers(OlxIdFirebaseMessagingService olxIdFirebaseService);

}
