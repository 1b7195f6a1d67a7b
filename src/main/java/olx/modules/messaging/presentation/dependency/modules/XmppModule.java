/*
 * Supplies XMPP settings and the objects built from them. The config passed to the constructor is
 * returned as is. Its host and port go into a DefaultXmppConnectionPresenter together with a
 * context and an event bus. A service intent targets XmppConnectionService.
 */
package olx.modules.messaging.presentation.dependency.modules;

import android.content.Context;
import android.content.Intent;

import dagger.Module;
import dagger.Provides;

import de.greenrobot.event.EventBus;

import javax.inject.Named;

import olx.modules.xmpp.domain.services.XmppConnectionService;
import olx.modules.xmpp.presentation.XmppConfig;
import olx.modules.xmpp.presentation.presenter.DefaultXmppConnectionPresenter;
import olx.modules.xmpp.presentation.presenter.XmppConnectionPresenter;

@Module
public class XmppModule {
    /**
     * Set once in the constructor and read by provideXmppConfig and
     * provideXmppConnectionPresenter; a null config makes the latter throw when it calls
     * getHost().
     */
    protected XmppConfig config;

    public XmppModule(XmppConfig config) {
        this.config = config;
    }

    @Provides
    @Named
    public XmppConfig provideXmppConfig() {

        return config;
    }

    @Provides
    @Named
    public XmppConnectionPresenter provideXmppConnectionPresenter(
            Context context,
            EventBus eventBus) {

        return new DefaultXmppConnectionPresenter(context, config.getHost(), config.getPort(), eventBus);
    }

    @Provides
    @Named
    public Intent provideXmppConnectionServiceIntent(
            Context context) {

        return createServiceIntent(context);
    }

    /**
     * Protected so a subclass can override it; provideXmppConnectionServiceIntent always delegates
     * here.
     */
    protected Intent createServiceIntent(Context context) {

        return new Intent(context, XmppConnectionService.class);
    }
}
