/*
 * Dagger factory that produces a ListingPromoRepository. get() resolves a
 * ListingPromoDataStoreFactory and passes it to ListingPromoModule.provideRepository, which wraps
 * it in a new ListingPromoRepositoryImpl. This puts the repository between the loader above it and
 * the data-store factory below it.
 */
package olx.modules.promote.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.promote.data.datasource.ListingPromoDataStoreFactory;
import olx.modules.promote.domain.repository.ListingPromoRepository;

public final class ListingPromoModule_ProvidePromoListRepositoryFactory implements Factory<ListingPromoRepository> {
    private final ListingPromoModule module;
    private final Provider<ListingPromoDataStoreFactory> dataStoreFactoryProvider;

    public ListingPromoModule_ProvidePromoListRepositoryFactory(ListingPromoModule module
            , Provider<ListingPromoDataStoreFactory> dataStoreFactoryProvider){
        // These asserts take effect only with assertions enabled, so a null module or provider
        // otherwise fails first inside get().
        assert module != null;
        this.module = module;
        assert dataStoreFactoryProvider != null;
        this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    }

    @Override
    public ListingPromoRepository get() {
        return Preconditions.checkNotNull(module.provideRepository(dataStoreFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ListingPromoRepository> create(ListingPromoModule module, Provider<ListingPromoDataStoreFactory> dataStoreFactoryProvider) {
        return new ListingPromoModule_ProvidePromoListRepositoryFactory(module, dataStoreFactoryProvider);
    }
}
