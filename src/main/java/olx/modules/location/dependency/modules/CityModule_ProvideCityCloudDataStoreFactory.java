/*
 * Adapts CityModule.provideCityCloudDataStore to a Provider of DataStore. It holds the module and
 * seven providers and pulls all seven on each get(). The module method builds a new store on every
 * call, and a null result is rejected with NullPointerException. The two mapper providers share
 * one type, so the only thing keeping city and region mapping apart is their position.
 */
package olx.modules.location.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.location.data.contract.OpenApi2LocationService;
import olx.modules.openapi.data.oauth.net.OAuthManager;

public final class CityModule_ProvideCityCloudDataStoreFactory
        implements Factory<DataStore> {
    private final CityModule module;

    private final Provider<Activity> activityProvider;

    private final Provider<String> apiVersionProvider;

    private final Provider<OpenApi2LocationService> serviceProvider;

    private final Provider<CacheableResponse> cacheProvider;

    private final Provider<OAuthManager> oauthManagerProvider;

    /**
     * Feeds the module's cityDataMapper parameter, the first of the two mappers.
     */
    private final Provider<ApiToDataMapper> mapperProvider;

    /**
     * Feeds the module's regionDataMapper parameter; if it were swapped with mapperProvider, the
     * code would still compile but would map responses with the wrong mapper.
     */
    private final Provider<ApiToDataMapper> secondMapperProvider;

    public CityModule_ProvideCityCloudDataStoreFactory(
            CityModule module,
            Provider<Activity> activityProvider,
            Provider<String> apiVersionProvider,
            Provider<OpenApi2LocationService> serviceProvider,
            Provider<CacheableResponse> cacheProvider,
            Provider<OAuthManager> oauthManagerProvider,
            Provider<ApiToDataMapper> mapperProvider,
            Provider<ApiToDataMapper> secondMapperProvider) {
        // These checks apply only with assertions enabled; without them, a null provider surfaces
        // as a NullPointerException inside get().
        assert module != null;
        this.module = module;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert apiVersionProvider != null;
        this.apiVersionProvider = apiVersionProvider;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
        assert oauthManagerProvider != null;
        this.oauthManagerProvider = oauthManagerProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
        assert secondMapperProvider != null;
        this.secondMapperProvider = secondMapperProvider;
    }

    @Override
    public DataStore get() {
        // Calls the providers left to right in the module's parameter order, so any dependency
        // that each provider builds is created in that order before the store is constructed.
        return Preconditions.checkNotNull(
                module.provideCityCloudDataStore(
                        activityProvider.get(),
                        apiVersionProvider.get(),
                        serviceProvider.get(),
                        cacheProvider.get(),
                        oauthManagerProvider.get(),
                        mapperProvider.get(),
                        secondMapperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that forwards all eight arguments to the constructor unchanged.
     */
    public static Factory<DataStore> create(
            CityModule module,
            Provider<Activity> activityProvider,
            Provider<String> apiVersionProvider,
            Provider<OpenApi2LocationService> serviceProvider,
            Provider<CacheableResponse> cacheProvider,
            Provider<OAuthManager> oauthManagerProvider,
            Provider<ApiToDataMapper> mapperProvider,
            Provider<ApiToDataMapper> secondMapperProvider) {
        return new CityModule_ProvideCityCloudDataStoreFactory(
                module,
                activityProvider,
                apiVersionProvider,
                serviceProvider,
                cacheProvider,
                oauthManagerProvider,
                mapperProvider,
                secondMapperProvider);
    }
}
