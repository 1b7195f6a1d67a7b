/*
 * Dagger factory that supplies the Context by calling AppModule.provideAppContext on every get(),
 * which returns the module's Application. A null result throws NullPointerException instead of
 * being injected. The assert runs only when assertions are enabled.
 */
package olx.presentation.dependency.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppContextFactory implements Factory<Context> {
    private final AppModule module;

    public AppModule_ProvideAppContextFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Context get() {
        return Preconditions.checkNotNull(
                module.provideAppContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Context> create(AppModule module) {
        return new AppModule_ProvideAppContextFactory(module);
    }
}
