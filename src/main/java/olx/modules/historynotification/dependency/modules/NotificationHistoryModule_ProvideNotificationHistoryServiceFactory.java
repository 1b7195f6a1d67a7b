/*
 * Produces the OpenApi2NotificationHistoryService by taking a RestAdapter from its provider and
 * passing it to NotificationHistoryModule.createService. The adapter is fetched on each get(), so
 * a new service proxy is created per call unless a scoping provider wraps this factory.
 */
package olx.modules.historynotification.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.historynotification.data.contract.OpenApi2NotificationHistoryService;

import retrofit.RestAdapter;

public final class NotificationHistoryModule_ProvideNotificationHistoryServiceFactory implements Factory {
    private final NotificationHistoryModule module;
    private final Provider<RestAdapter> restAdapterProvider;

    public NotificationHistoryModule_ProvideNotificationHistoryServiceFactory(NotificationHistoryModule module, Provider<RestAdapter> restAdapterProvider) {  
        assert module != null;
        this.module = module;
        assert restAdapterProvider != null;
        this.restAdapterProvider = restAdapterProvider;
    }

    @Override
    public Object get() {
        return createService();
    }

    public OpenApi2NotificationHistoryService createService() {    
        // The RestAdapter provider is called before the module. A null service from the module
        // ends in a NullPointerException with the given message.
        return Preconditions.checkNotNull(module.createService( restAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OpenApi2NotificationHistoryService> create(NotificationHistoryModule module, Provider<RestAdapter> restAdapterProvider) {  
        return new NotificationHistoryModule_ProvideNotificationHistoryServiceFactory(module, restAdapterProvider);
    }
}
