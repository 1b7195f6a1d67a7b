/*
 * Dagger factory that returns the FavoriteConfig held by FavoriteModule on each get(), rejecting
 * null.
 */
package olx.modules.favorites.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.modules.favorites.dependency.FavoriteConfig;

public final class FavoriteModule_ProvideFavoriteConfigFactory implements Factory<FavoriteConfig> {
    private final FavoriteModule module;

    public FavoriteModule_ProvideFavoriteConfigFactory(FavoriteModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public FavoriteConfig get() {
        // provideConfig returns the constructor argument unchanged. A null config given to
        // FavoriteModule therefore throws a NullPointerException here with this message.
        return Preconditions.checkNotNull(module.provideConfig(), "Cannot return null from a " +
                "non-@Nullable @Provides method");
    }

    public static Factory<FavoriteConfig> create(FavoriteModule module) {
        return new FavoriteModule_ProvideFavoriteConfigFactory(module);
    }
}
