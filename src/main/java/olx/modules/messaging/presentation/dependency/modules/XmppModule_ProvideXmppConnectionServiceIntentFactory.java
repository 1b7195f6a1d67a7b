/*
 * Supplies an Intent for XmppConnectionService. It pulls a context from its provider and calls the
 * module, which goes through its overridable createServiceIntent, and throws a
 * NullPointerException if that returns null.
 */
package olx.modules.messaging.presentation.dependency.modules;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XmppModule_ProvideXmppConnectionServiceIntentFactory implements Factory {
    private final XmppModule module;

    private final Provider<Context> context;

    public XmppModule_ProvideXmppConnectionServiceIntentFactory(final XmppModule module, final Provider<Context> context) {
        assert module != null;
        this.module = module;
        assert context != null;
        this.context = context;
    }

    @Override
    public Intent get() {
        // With the module's own createServiceIntent, each get() yields a new Intent, so extras
        // added to one intent do not carry over to the next.
        return Preconditions.checkNotNull(module.provideXmppConnectionServiceIntent(context.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Intent> create(final XmppModule module, final Provider<Context> context) {
        return new XmppModule_ProvideXmppConnectionServiceIntentFactory(module, context);
    }
}
