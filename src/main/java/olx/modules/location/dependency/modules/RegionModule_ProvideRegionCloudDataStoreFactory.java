/*
 * Builds the region DataStore for Dagger from seven providers: activity, locale, location service,
 * cache, OAuth manager and two mappers. It hands their values to RegionModule.provideDataStore,
 * which wraps them in an OpenApi2RegionDataStore. The providers are only stored at construction,
 * and get() resolves every one of them on each call. The argument order in get() must follow
 * provideDataStore's parameter list, not the data store constructor's, because the module reorders
 * the cache and the service itself.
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

public final class RegionModule_ProvideRegionCloudDataStoreFactory
        implements Factory<DataStore> {

    private final RegionModule module;
    private final Provider<Activity> activityProvider;
    private final Provider<String> localeProvider;
    private final Provider<OpenApi2LocationService> openApi2LocationServiceProvider;
    private final Provider<CacheableResponse> regionCacheableResponseProvider;
    private final Provider<OAuthManager> oAuthManagerProvider;
    /**
     * This provider and regionDataMapperProvider1 fill provideDataStore's first and second
     * ApiToDataMapper parameters respectively. They are distinct fields, so they can be wired to
     * different providers even though they share a type.
     */
    private final Provider<ApiToDataMapper> regionDataMapperProvider;
    private final Provider<ApiToDataMapper> regionDataMapperProvider1;

    public RegionModule_ProvideRegionCloudDataStoreFactory(RegionModule module,
                                                           Provider<Activity> activityProvider,
                                                           Provider<String> localeProvider,
                                                           Provider<OpenApi2LocationService> openApi2LocationServiceProvider,
                                                           Provider<CacheableResponse> regionCacheableResponseProvider,
                                                           Provider<OAuthManager> oAuthManagerProvider,
                                                           Provider<ApiToDataMapper> regionDataMapperProvider,
                                                           Provider<ApiToDataMapper> regionDataMapperProvider1
    ) {
        // Each assert checks its field only when assertions are enabled. With assertions off, a
        // null provider surfaces as a NullPointerException on the first get().
        assert module != null;
        this.module = module;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert localeProvider != null;
        this.localeProvider = localeProvider;
        assert openApi2LocationServiceProvider != null;
        this.openApi2LocationServiceProvider = openApi2LocationServiceProvider;
        assert regionCacheableResponseProvider != null;
        this.regionCacheableResponseProvider = regionCacheableResponseProvider;
        assert oAuthManagerProvider != null;
        this.oAuthManagerProvider = oAuthManagerProvider;
        assert regionDataMapperProvider != null;
        this.regionDataMapperProvider = regionDataMapperProvider;
        assert regionDataMapperProvider1 != null;
        this.regionDataMapperProvider1 = regionDataMapperProvider1;
    }

    @Override
    public DataStore get() {
        // Activity, locale and service come first, then the cache, matching provideDataStore's
        // order. Swapping regionDataMapperProvider and regionDataMapperProvider1 here would still
        // compile, since both are ApiToDataMapper, but each mapper would land in the other's slot.
        // If provideDataStore returns null, checkNotNull throws a NullPointerException with the
        // message below.
        return Preconditions.checkNotNull(
                module.provideDataStore(
                        activityProvider.get(),
                        localeProvider.get(),
                        openApi2LocationServiceProvider.get(),
                        regionCacheableResponseProvider.get(),
                        oAuthManagerProvider.get(),
                        regionDataMapperProvider.get(),
                        regionDataMapperProvider1.get()
                ),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    /**
     * Static constructor shortcut that takes the providers in the same order get() passes them on.
     */
    public static Factory<DataStore> create(RegionModule module,
                                            Provider<Activity> activityProvider,
                                            Provider<String> localeProvider,
                                            Provider<OpenApi2LocationService> openApi2LocationServiceProvider,
                                            Provider<CacheableResponse> regionCacheableResponseProvider,
                                            Provider<OAuthManager> oAuthManagerProvider,
                                            Provider<ApiToDataMapper> regionDataMapperProvider,
                                            Provider<ApiToDataMapper> regionDataMapperProvider1
    ) {
        return new RegionModule_ProvideRegionCloudDataStoreFactory(module, activityProvider, localeProvider, openApi2LocationServiceProvider, regionCacheableResponseProvider, oAuthManagerProvider, regionDataMapperProvider, regionDataMapperProvider1);
    }
}
