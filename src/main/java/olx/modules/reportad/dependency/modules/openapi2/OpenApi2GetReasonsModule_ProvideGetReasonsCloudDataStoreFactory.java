/*
 * Assembles the get-reasons cloud data store on demand from seven providers: an Activity, the API
 * version, the report-ad service, the cache, the OAuth manager and two mappers. Each get() pulls
 * one value from every provider and hands them to
 * OpenApi2GetReasonsModule.provideGetReasonsCloudDataStore. That method reorders service and cache
 * for the data store's constructor. A null result is rejected, and create() just calls the
 * constructor.
 */
package olx.modules.reportad.dependency.modules.openapi2;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.reportad.data.contract.OpenApi2ReportAdService;

public final class OpenApi2GetReasonsModule_ProvideGetReasonsCloudDataStoreFactory implements Factory<DataStore> {

    private final OpenApi2GetReasonsModule module;

    private final Provider<Activity> activityProvider;

    private final Provider<String> apiVersionProvider;

    private final Provider<OpenApi2ReportAdService> serviceProvider;

    private final Provider<CacheableResponse> cacheProvider;

    private final Provider<OAuthManager> oAuthManagerProvider;

    /**
     * Supplies the module's apiToDataMapper argument, which is sixth in the call.
     */
    private final Provider<ApiToDataMapper> dataMapperProvider;

    /**
     * Supplies the dataToViewMapper argument, seventh in the call. Both mapper providers share a
     * type, so only their position tells them apart.
     */
    private final Provider<ApiToDataMapper> secondDataMapperProvider;

    public OpenApi2GetReasonsModule_ProvideGetReasonsCloudDataStoreFactory(OpenApi2GetReasonsModule module, Provider<Activity> activityProvider, Provider<String> apiVersionProvider, Provider<OpenApi2ReportAdService> serviceProvider, Provider<CacheableResponse> cacheProvider, Provider<OAuthManager> oAuthManagerProvider, Provider<ApiToDataMapper> dataMapperProvider, Provider<ApiToDataMapper> secondDataMapperProvider) {
        // These asserts are skipped unless assertions are enabled at run time. A null provider can
        // therefore pass construction and fail only at get().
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
        assert oAuthManagerProvider != null;
        this.oAuthManagerProvider = oAuthManagerProvider;
        assert dataMapperProvider != null;
        this.dataMapperProvider = dataMapperProvider;
        assert secondDataMapperProvider != null;
        this.secondDataMapperProvider = secondDataMapperProvider;
    }

    @Override
    public DataStore get() {
        // Providers are invoked left to right, so the Activity is fetched first and the second
        // mapper last. If any provider throws, the ones after it are not called.
        return Preconditions.checkNotNull(
                module.provideGetReasonsCloudDataStore(activityProvider.get(), apiVersionProvider.get(), serviceProvider.get(), cacheProvider.get(), oAuthManagerProvider.get(), dataMapperProvider.get(), secondDataMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Parameter order must match the constructor exactly, because the two ApiToDataMapper
     * providers could be swapped without a compile error.
     */
    public static Factory<DataStore> create(OpenApi2GetReasonsModule module, Provider<Activity> activityProvider, Provider<String> apiVersionProvider, Provider<OpenApi2ReportAdService> serviceProvider, Provider<CacheableResponse> cacheProvider, Provider<OAuthManager> oAuthManagerProvider, Provider<ApiToDataMapper> dataMapperProvider, Provider<ApiToDataMapper> secondDataMapperProvider) {
        return new OpenApi2GetReasonsModule_ProvideGetReasonsCloudDataStoreFactory(module, activityProvider, apiVersionProvider, serviceProvider, cacheProvider, oAuthManagerProvider, dataMapperProvider, secondDataMapperProvider);
    }
}
