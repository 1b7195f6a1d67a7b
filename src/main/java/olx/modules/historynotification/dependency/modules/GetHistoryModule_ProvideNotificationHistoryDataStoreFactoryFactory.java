/*
 * Builds the NotificationHistoryDataStoreFactory from a Context and the cloud DataStore provider.
 * The DataStore is not requested here. It is wrapped with DoubleCheck.lazy, so the cloud store is
 * only created when the data store factory first calls get() on it, and that Lazy then reuses it.
 */
package olx.modules.historynotification.dependency.modules;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.modules.historynotification.data.datasource.NotificationHistoryDataStoreFactory;

public final class GetHistoryModule_ProvideNotificationHistoryDataStoreFactoryFactory implements Factory {
    private final GetHistoryModule module;
    private final Provider<Context> contextProvider;
    /**
     * Kept as a provider, so no DataStore is built while this factory is constructed.
     */
    private final Provider<DataStore> dataStoreProvider;

    public GetHistoryModule_ProvideNotificationHistoryDataStoreFactoryFactory(GetHistoryModule module, Provider<Context> contextProvider, Provider<DataStore> dataStoreProvider) {  
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert dataStoreProvider != null;
        this.dataStoreProvider = dataStoreProvider;
    }

    @Override
    public Object get() {
        return createDataStoreFactory();
    }

    public NotificationHistoryDataStoreFactory createDataStoreFactory() {    
        // Each call makes a fresh Lazy. Two data store factories from this provider therefore
        // share a cloud store only if dataStoreProvider itself caches one.
        return Preconditions.checkNotNull(module.createDataStoreFactory( contextProvider.get(),  DoubleCheck.lazy(dataStoreProvider)), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NotificationHistoryDataStoreFactory> create(GetHistoryModule module, Provider<Context> contextProvider, Provider<DataStore> dataStoreProvider) {  
        return new GetHistoryModule_ProvideNotificationHistoryDataStoreFactoryFactory(module, contextProvider, dataStoreProvider);
    }
}
