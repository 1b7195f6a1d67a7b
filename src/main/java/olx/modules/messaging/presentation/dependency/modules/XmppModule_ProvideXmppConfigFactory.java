/*
 * Returns the XmppConfig held by the module on each get(); if the module was built with a null
 * config, checkNotNull throws a NullPointerException here.
 */
package olx.modules.messaging.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.modules.xmpp.presentation.XmppConfig;

public final class XmppModule_ProvideXmppConfigFactory implements Factory {
    private final XmppModule module;

    public XmppModule_ProvideXmppConfigFactory(final XmppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public XmppConfig get() {
        // No providers are needed, since the config comes from the module's own field.
        return Preconditions.checkNotNull(module.provideXmppConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<XmppConfig> create(final XmppModule module) {
        return new XmppModule_ProvideXmppConfigFactory(module);
    }
}
