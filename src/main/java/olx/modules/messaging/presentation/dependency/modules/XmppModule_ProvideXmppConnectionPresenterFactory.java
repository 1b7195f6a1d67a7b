/*
 * Builds an XmppConnectionPresenter by pulling a context and an event bus from their providers on
 * each get() and passing them to the module, which adds the host and port from its config. A null
 * result becomes a NullPointerException.
 */
package olx.modules.messaging.presentation.dependency.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.modules.xmpp.presentation.presenter.XmppConnectionPresenter;

public final class XmppModule_ProvideXmppConnectionPresenterFactory implements Factory {
    private final XmppModule module;

    private final Provider<Context> context;

    private final Provider<EventBus> bus;

    public XmppModule_ProvideXmppConnectionPresenterFactory(final XmppModule module, final Provider<Context> context, final Provider<EventBus> bus) {
        assert module != null;
        this.module = module;
        assert context != null;
        this.context = context;
        assert bus != null;
        this.bus = bus;
    }

    @Override
    public XmppConnectionPresenter get() {
        // If the module's config is null, the module call throws a NullPointerException from
        // getHost() before checkNotNull is reached.
        return Preconditions.checkNotNull(module.provideXmppConnectionPresenter(context.get(), bus.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<XmppConnectionPresenter> create(final XmppModule module, final Provider<Context> context, final Provider<EventBus> bus) {
        return new XmppModule_ProvideXmppConnectionPresenterFactory(module, context, bus);
    }
}
