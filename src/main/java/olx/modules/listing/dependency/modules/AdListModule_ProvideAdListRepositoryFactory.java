/*
 * Builds an AdListRepository on each get() by fetching an AdListDataStoreFactory and passing it to
 * AdListModule.provideAdListRepository. The listing fragment component wraps this factory in
 * DoubleCheck, so the data store factory is requested only once for each fragment component.
 */
package olx.modules.listing.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.listing.data.datasource.AdListDataStoreFactory;
import olx.modules.listing.domain.repository.AdListRepository;

@SuppressWarnings("unchecked")
public final class AdListModule_ProvideAdListRepositoryFactory implements Factory<AdListRepository> {

    private final AdListModule adListModule;
    /**
     * Unscoped in the listing fragment component, so each get() on it creates a new
     * AdListDataStoreFactory.
     */
    private final Provider<AdListDataStoreFactory> dataStoreFactoryProvider;

    public AdListModule_ProvideAdListRepositoryFactory(AdListModule adListModule,
            Provider<AdListDataStoreFactory> dataStoreFactoryProvider) {

        assert adListModule != null;
        this.adListModule = adListModule;

        assert dataStoreFactoryProvider != null;
        this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    }

    @Override
    public AdListRepository get() {
        // A null result from the module is rejected with NullPointerException.
        return Preconditions.checkNotNull(
                adListModule.provideAdListRepository(dataStoreFactoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AdListRepository> create(AdListModule module,
            Provider<AdListDataStoreFactory> dataStoreFactoryProvider) {

        return new AdListModule_ProvideAdListRepositoryFactory(module, dataStoreFactoryProvider);
    }
}
