/*
 * Dagger factory for the DataStore bound by ListingPromoModule.provideDataStore. It keeps six
 * dependency providers next to the module. Each get() resolves all six in turn and passes the
 * values to the module. Every call therefore builds a fresh OpenApi2ListingPromoDataStore from
 * whatever those providers return at that moment.
 */
package olx.modules.promote.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.promote.data.contract.OlxPromoteAdsService;
import olx.modules.promote.data.datasource.openapi2.listingpromo.OpenApi2ListingPromoDataMapper;

public final class ListingPromoModule_ProvidePromoListDataServiceFactory implements Factory<DataStore> {
    private final ListingPromoModule module;
    /**
     * Its value becomes the manager argument that the module hands to the data store.
     */
    private final Provider<OAuthManager> oauthManagerProvider;
    private final Provider<CacheableResponse> cacheProvider;
    /**
     * Supplies the API version string that the module gives to the data store.
     */
    private final Provider<String> stringProvider;
    /**
     * The module passes this mapper to the data store as the last argument, after the OpenApi2
     * mapper, even though it is the fourth parameter of provideDataStore.
     */
    private final Provider<ApiToDataMapper> apiToDataMapperProvider;
    private final Provider<OlxPromoteAdsService> serviceProvider;
    private final Provider<OpenApi2ListingPromoDataMapper> dataMapperProvider;

    public ListingPromoModule_ProvidePromoListDataServiceFactory(ListingPromoModule module
            , Provider<OAuthManager> oauthManagerProvider
            , Provider<CacheableResponse> cacheProvider
            , Provider<String> stringProvider
            , Provider<ApiToDataMapper> apiToDataMapperProvider
            , Provider<OlxPromoteAdsService> serviceProvider
            , Provider<OpenApi2ListingPromoDataMapper> dataMapperProvider){
        // Each assert guards its argument only when the JVM runs with assertions enabled; without
        // them a null provider is accepted here and surfaces as a NullPointerException inside
        // get().
        assert module != null;
        this.module = module;
        assert oauthManagerProvider != null;
        this.oauthManagerProvider = oauthManagerProvider;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
        assert stringProvider != null;
        this.stringProvider = stringProvider;
        assert apiToDataMapperProvider != null;
        this.apiToDataMapperProvider = apiToDataMapperProvider;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert dataMapperProvider != null;
        this.dataMapperProvider = dataMapperProvider;
    }

    @Override
    public DataStore get() {
        // Values must follow provideDataStore's parameter order. Types catch most swaps, and
        // stringProvider is the only String, so the apiVersion must come from it.
        return Preconditions.checkNotNull(module.provideDataStore(
                            oauthManagerProvider.get()
                            , cacheProvider.get()
                            , stringProvider.get()
                            , apiToDataMapperProvider.get()
                            , serviceProvider.get()
                            , dataMapperProvider.get())
                , "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Takes the same parameter order as the constructor, which it calls directly with no checks of
     * its own.
     */
    public static Factory<DataStore> create(ListingPromoModule module
            , Provider<OAuthManager> oauthManagerProvider
            , Provider<CacheableResponse> cacheProvider
            , Provider<String> stringProvider
            , Provider<ApiToDataMapper> apiToDataMapperProvider
            , Provider<OlxPromoteAdsService> serviceProvider
            , Provider<OpenApi2ListingPromoDataMapper> dataMapperProvider) {
        return new ListingPromoModule_ProvidePromoListDataServiceFactory(
                module, oauthManagerProvider, cacheProvider, stringProvider, apiToDataMapperProvider, serviceProvider, dataMapperProvider);
    }
}
