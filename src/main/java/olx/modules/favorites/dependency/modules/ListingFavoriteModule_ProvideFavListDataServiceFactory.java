/*
 * Dagger factory for the favorites list DataStore. It holds the module and five providers. Each
 * get() reads all five and passes them to ListingFavoriteModule.provideListingFavoriteDataStore,
 * which builds an OpenApi2ListingFavoriteDataStore with the module's Context. The factory caches
 * nothing; any reuse depends on the providers and on how the factory is wrapped. create forwards
 * to the constructor in the same argument order.
 */
package olx.modules.favorites.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.favorites.data.contract.OlxFavoritesService;
import olx.modules.favorites.data.datasource.openapi2.adlist.OpenApi2ListingFavoriteDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;

public final class ListingFavoriteModule_ProvideFavListDataServiceFactory implements Factory<DataStore> {
    private final ListingFavoriteModule module;
    private final Provider<OAuthManager> oAuthManagerProvider;
    private final Provider<String> apiVersionProvider;
    private final Provider<ApiToDataMapper> apiToDataMapperProvider;
    private final Provider<OlxFavoritesService> favoritesServiceProvider;
    /**
     * Supplies the listing mapper. The module passes it to the store ahead of the API mapper,
     * unlike the order of the parameters here.
     */
    private final Provider<OpenApi2ListingFavoriteDataMapper> dataMapperProvider;

    public ListingFavoriteModule_ProvideFavListDataServiceFactory(ListingFavoriteModule module,
                                                                  Provider<OAuthManager> oAuthManagerProvider,
                                                                  Provider<String> apiVersionProvider,
                                                                  Provider<ApiToDataMapper> apiToDataMapperProvider,
                                                                  Provider<OlxFavoritesService> favoritesServiceProvider,
                                                                  Provider<OpenApi2ListingFavoriteDataMapper> dataMapperProvider) {
        // These asserts run only when assertions are enabled. Without them a null provider is
        // stored and fails later, in get().
        assert module != null;
        this.module = module;
        assert oAuthManagerProvider != null;
        this.oAuthManagerProvider = oAuthManagerProvider;
        assert apiVersionProvider != null;
        this.apiVersionProvider = apiVersionProvider;
        assert apiToDataMapperProvider != null;
        this.apiToDataMapperProvider = apiToDataMapperProvider;
        assert favoritesServiceProvider != null;
        this.favoritesServiceProvider = favoritesServiceProvider;
        assert dataMapperProvider != null;
        this.dataMapperProvider = dataMapperProvider;
    }

    @Override
    public DataStore get() {
        // Providers are read in the module method's parameter order: OAuth manager, API version,
        // API mapper, service, listing mapper. The module then reorders them for the store's
        // constructor. A null store raises a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideListingFavoriteDataStore(oAuthManagerProvider.get(), apiVersionProvider.get(), apiToDataMapperProvider.get(), favoritesServiceProvider.get(), dataMapperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Callers must pass the providers in constructor order. No check is made here beyond the
     * constructor's asserts.
     */
    public static Factory<DataStore> create(ListingFavoriteModule module,
                                            Provider<OAuthManager> oAuthManagerProvider,
                                            Provider<String> apiVersionProvider,
                                            Provider<ApiToDataMapper> apiToDataMapperProvider,
                                            Provider<OlxFavoritesService> favoritesServiceProvider,
                                            Provider<OpenApi2ListingFavoriteDataMapper> dataMapperProvider) {
        return new ListingFavoriteModule_ProvideFavListDataServiceFactory(module, oAuthManagerProvider, apiVersionProvider, apiToDataMapperProvider, favoritesServiceProvider, dataMapperProvider);
    }
}
