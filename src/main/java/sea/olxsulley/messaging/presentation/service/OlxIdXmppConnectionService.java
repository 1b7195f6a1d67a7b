/*
 * XMPP connection service that installs this app's notification service and takes its XMPP
 * configuration from the application's dependency component.
 */
package sea.olxsulley.messaging.presentation.service;

import olx.modules.messaging.presentation.dependency.components.XmppComponent;
import olx.modules.xmpp.domain.services.NotificationService;
import olx.modules.xmpp.domain.services.XmppConnectionService;
import olx.presentation.dependency.ComponentContainer;

public class OlxIdXmppConnectionService extends XmppConnectionService {
    @Override
    protected NotificationService createNotificationService() {
        return new OlxIdNotificationService(this);
    }

    /**
     * @see android.app.Service#onCreate()
     */
    @Override
    public void onCreate() {
        // The application must implement ComponentContainer. xmppConfig is assigned before
        // super.onCreate, so it is already set when the parent's onCreate runs.
        XmppComponent xmppComponent = ((ComponentContainer) getApplication()).getComponent(XmppComponent.class);
        xmppConfig = xmppComponent.xmppConfig();
        super.onCreate();

    }
}
