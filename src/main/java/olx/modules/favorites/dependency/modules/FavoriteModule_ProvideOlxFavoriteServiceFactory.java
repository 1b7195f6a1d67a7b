/*
 * Dagger factory for OlxFavoritesService. get() takes a RestAdapter from its provider and passes
 * it to FavoriteModule.provideOlxFavoritesService, which creates the Retrofit service from it.
 */
package olx.modules.favorites.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.favorites.data.contract.OlxFavoritesService;

import retrofit.RestAdapter;

public final class FavoriteModule_ProvideOlxFavoriteServiceFactory
        implements Factory<OlxFavoritesService> {
    private final FavoriteModule module;
    private final Provider<RestAdapter> restAdapterProvider;

    public FavoriteModule_ProvideOlxFavoriteServiceFactory(FavoriteModule module,
                                                   Provider<RestAdapter> restAdapterProvider) {
        // The asserts only run with assertions enabled; without them a null adapter provider fails
        // at the first get().
        assert module != null;
        this.module = module;
        assert restAdapterProvider != null;
        this.restAdapterProvider = restAdapterProvider;
    }

    @Override
    public OlxFavoritesService get() {
        // The adapter is requested and the service is created again on each call. The factory
        // itself keeps no service instance.
        return Preconditions.checkNotNull(
                module.provideOlxFavoritesService(restAdapterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OlxFavoritesService> create(FavoriteModule module,
                                                   Provider<RestAdapter> restAdapterProvider) {
        return new FavoriteModule_ProvideOlxFavoriteServiceFactory(module, restAdapterProvider);
    }
}
