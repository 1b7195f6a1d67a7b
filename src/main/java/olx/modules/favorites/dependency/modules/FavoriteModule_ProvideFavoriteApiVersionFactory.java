/*
 * Dagger factory that returns the API version string held by FavoriteModule, null-checking it on
 * each get().
 */
package olx.modules.favorites.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoriteModule_ProvideFavoriteApiVersionFactory implements Factory<String> {
    private final FavoriteModule module;

    public FavoriteModule_ProvideFavoriteApiVersionFactory(FavoriteModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public String get() {
        // A null apiVersion passed to the FavoriteModule constructor surfaces here as a
        // NullPointerException, not at construction.
        return Preconditions.checkNotNull(module.provideApiVersion(), "Cannot return null from a " +
                "non-@Nullable @Provides method");
    }

    public static Factory<String> create(FavoriteModule module) {
        return new FavoriteModule_ProvideFavoriteApiVersionFactory(module);
    }
}
