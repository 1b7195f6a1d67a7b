/*
 * Dagger factory that supplies the ActivityCallback by calling AppModule.provideActivityCallbacks
 * on every get(), so each get() receives whatever that method returns at that moment. A null
 * result throws NullPointerException instead of being injected. The assert in the constructor runs
 * only when assertions are enabled.
 */
package olx.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.presentation.ActivityCallback;

public final class AppModule_ProvideActivityCallbacksFactory implements Factory<ActivityCallback> {
    private final AppModule module;

    public AppModule_ProvideActivityCallbacksFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ActivityCallback get() {
        return Preconditions.checkNotNull(
                module.provideActivityCallbacks(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ActivityCallback> create(AppModule module) {
        return new AppModule_ProvideActivityCallbacksFactory(module);
    }
}
