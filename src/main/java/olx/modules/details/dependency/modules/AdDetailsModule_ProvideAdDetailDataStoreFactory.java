/*
 * Supplies the ad details DataStore by drawing six values from its providers (API version, cache,
 * Retrofit service, OAuth manager and two mappers) and passing them to
 * AdDetailsModule.provideAdDetailDataStore.
 */
package olx.modules.details.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.details.data.contract.OpenApi2DetailsService;
import olx.modules.openapi.data.oauth.net.OAuthManager;

public final class AdDetailsModule_ProvideAdDetailDataStoreFactory implements Factory<DataStore>
{
    private final AdDetailsModule module;
    private final Provider<String> apiVersionProvider;
    private final Provider<CacheableResponse> cacheResponseProvider;
    private final Provider<OpenApi2DetailsService> serviceProvider;
    private final Provider<OAuthManager> oAuthManagerProvider;
    /**
     * mapperProvider feeds the openApi2AdDetailDataMapper parameter and otherMapperProvider feeds
     * the paramDataMapper parameter; both have the same type, so swapping them would compile but
     * hand the mappers to the wrong places.
     */
    private final Provider<ApiToDataMapper> mapperProvider;
    private final Provider<ApiToDataMapper> otherMapperProvider;

    public AdDetailsModule_ProvideAdDetailDataStoreFactory(AdDetailsModule module, Provider<String> apiVersionProvider, Provider<CacheableResponse> cacheResponseProvider, Provider<OpenApi2DetailsService> serviceProvider, Provider<OAuthManager> oAuthManagerProvider, Provider<ApiToDataMapper> mapperProvider, Provider<ApiToDataMapper> otherMapperProvider)
    {
        // Assertions are evaluated only when assertions are enabled; without them a null provider
        // is accepted here and fails with a NullPointerException in get.
        assert module != null;
        this.module = module;
        assert apiVersionProvider != null;
        this.apiVersionProvider = apiVersionProvider;
        assert cacheResponseProvider != null;
        this.cacheResponseProvider = cacheResponseProvider;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert oAuthManagerProvider != null;
        this.oAuthManagerProvider = oAuthManagerProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
        assert otherMapperProvider != null;
        this.otherMapperProvider = otherMapperProvider;
    }

    @Override
    public DataStore get()
    {
        // Every call pulls all six values afresh, left to right, and asks the module for a new
        // OpenApi2AdDataStore. An exception from any provider stops the build before the module is
        // called, and a null result becomes a NullPointerException.
        return Preconditions.checkNotNull(module.provideAdDetailDataStore(apiVersionProvider.get(), cacheResponseProvider.get(), serviceProvider.get(), oAuthManagerProvider.get(), mapperProvider.get(), otherMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DataStore> create(AdDetailsModule module, Provider<String> apiVersionProvider, Provider<CacheableResponse> cacheResponseProvider, Provider<OpenApi2DetailsService> serviceProvider, Provider<OAuthManager> oAuthManagerProvider, Provider<ApiToDataMapper> mapperProvider, Provider<ApiToDataMapper> otherMapperProvider)
    {
        return new AdDetailsModule_ProvideAdDetailDataStoreFactory(module, apiVersionProvider, cacheResponseProvider, serviceProvider, oAuthManagerProvider, mapperProvider, otherMapperProvider);
    }
}
