/*
 * Provides the NotificationHistoryRepository by resolving a NotificationHistoryDataStoreFactory
 * and passing it to GetHistoryModule.createRepository. The repository is built from that factory
 * alone, so the cloud store behind it stays unbuilt until the factory's Lazy is first used.
 */
package olx.modules.historynotification.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.historynotification.data.datasource.NotificationHistoryDataStoreFactory;
import olx.modules.historynotification.domain.repository.NotificationHistoryRepository;

public final class GetHistoryModule_ProvideNotificationHistoryRepositoryFactory implements Factory {
    private final GetHistoryModule module;
    private final Provider<NotificationHistoryDataStoreFactory> dataStoreFactoryProvider;

    public GetHistoryModule_ProvideNotificationHistoryRepositoryFactory(GetHistoryModule module, Provider<NotificationHistoryDataStoreFactory> dataStoreFactoryProvider) {  
        assert module != null;
        this.module = module;
        assert dataStoreFactoryProvider != null;
        this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    }

    @Override
    public Object get() {
        return createRepository();
    }

    public NotificationHistoryRepository createRepository() {    
        // Nothing is cached here: each call resolves the factory again and returns a new
        // repository. A null from the module raises a NullPointerException.
        return Preconditions.checkNotNull(module.createRepository( dataStoreFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NotificationHistoryRepository> create(GetHistoryModule module, Provider<NotificationHistoryDataStoreFactory> dataStoreFactoryProvider) {  
        return new GetHistoryModule_ProvideNotificationHistoryRepositoryFactory(module, dataStoreFactoryProvider);
    }
}
