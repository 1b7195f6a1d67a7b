/*
 * Produces the cloud DataStore by pulling each of six dependencies from its Provider and passing
 * them to GetHistoryModule.createCloudDataStore. The providers are stored at construction and
 * called only when get() runs, so every get() asks each provider again and builds a new store. Any
 * caching has to come from the providers or from a scoping wrapper around this factory. A null
 * result from the module fails at once with a NullPointerException.
 */
package olx.modules.historynotification.dependency.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.historynotification.data.contract.OpenApi2NotificationHistoryService;
import olx.modules.openapi.data.oauth.net.OAuthManager;

public final class GetHistoryModule_ProvideNotificationHistoryCloudDataStoreFactory implements Factory {
    private final GetHistoryModule module;
    private final Provider<Context> contextProvider;
    private final Provider<String> apiVersionProvider;
    private final Provider<OpenApi2NotificationHistoryService> serviceProvider;
    private final Provider<OAuthManager> authManagerProvider;
    private final Provider<ApiToDataMapper> mapperProvider;
    /**
     * mapperProvider and secondMapperProvider have the same type. Their order decides which mapper
     * the store receives in each position.
     */
    private final Provider<ApiToDataMapper> secondMapperProvider;

    /**
     * The asserts only fire when the JVM runs with assertions enabled. Otherwise a null provider
     * is stored and throws a NullPointerException on the first get().
     */
    public GetHistoryModule_ProvideNotificationHistoryCloudDataStoreFactory(GetHistoryModule module, Provider<Context> contextProvider, Provider<String> apiVersionProvider, Provider<OpenApi2NotificationHistoryService> serviceProvider, Provider<OAuthManager> authManagerProvider, Provider<ApiToDataMapper> mapperProvider, Provider<ApiToDataMapper> secondMapperProvider) {  
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert apiVersionProvider != null;
        this.apiVersionProvider = apiVersionProvider;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert authManagerProvider != null;
        this.authManagerProvider = authManagerProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
        assert secondMapperProvider != null;
        this.secondMapperProvider = secondMapperProvider;
    }

    /**
     * Returns Object because the class implements Factory without a type argument. createDataStore
     * gives the typed result.
     */
    @Override
    public Object get() {
        return createDataStore();
    }

    public DataStore createDataStore() {    
        // The providers are called left to right in argument order. If any of them throws, the
        // module method is never reached.
        return Preconditions.checkNotNull(module.createCloudDataStore( contextProvider.get(),  apiVersionProvider.get(),  serviceProvider.get(),  authManagerProvider.get(),  mapperProvider.get(),  secondMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that returns the factory as a typed Factory<DataStore>.
     */
    public static Factory<DataStore> create(GetHistoryModule module, Provider<Context> contextProvider, Provider<String> apiVersionProvider, Provider<OpenApi2NotificationHistoryService> serviceProvider, Provider<OAuthManager> authManagerProvider, Provider<ApiToDataMapper> mapperProvider, Provider<ApiToDataMapper> secondMapperProvider) {  
        return new GetHistoryModule_ProvideNotificationHistoryCloudDataStoreFactory(module, contextProvider, apiVersionProvider, serviceProvider, authManagerProvider, mapperProvider, secondMapperProvider);
    }
}
