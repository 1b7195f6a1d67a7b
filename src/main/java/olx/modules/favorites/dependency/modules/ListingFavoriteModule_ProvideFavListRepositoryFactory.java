/*
 * Produces the ListingFavoriteRepository. It takes a ListingFavoriteDataStoreFactory from its
 * provider and passes it to ListingFavoriteModule.provideListingFavoriteRepository. Every get()
 * repeats both steps, so reuse of the repository or its store factory comes only from the scoping
 * of the providers and module.
 */
package olx.modules.favorites.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.favorites.data.datasource.ListingFavoriteDataStoreFactory;
import olx.modules.favorites.domain.repository.ListingFavoriteRepository;

public final class ListingFavoriteModule_ProvideFavListRepositoryFactory
        implements Factory {

    private final ListingFavoriteModule module;

    private final Provider<ListingFavoriteDataStoreFactory> dataStoreFactoryProvider;

    @Override
    public Object get() {
        return provideFavListRepository();
    }

    /**
     * Both references are stored without further checks. With assertions disabled, a null module
     * is only detected when provideFavListRepository dereferences it.
     */
    public ListingFavoriteModule_ProvideFavListRepositoryFactory(ListingFavoriteModule module,
            Provider<ListingFavoriteDataStoreFactory> dataStoreFactoryProvider
    ) {
        assert module != null;
        this.module = module;
        assert dataStoreFactoryProvider != null;
        this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    }

    /**
     * The data store factory is resolved first, then given to the module. A null repository from
     * the module is turned into a NullPointerException carrying the message below.
     */
    public ListingFavoriteRepository provideFavListRepository() {
        return Preconditions.checkNotNull(
                module.provideListingFavoriteRepository(dataStoreFactoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    /**
     * Returns the instance typed as Factory of ListingFavoriteRepository, so callers get a typed
     * view even though get() itself is declared to return Object.
     */
    public static Factory<ListingFavoriteRepository> create(ListingFavoriteModule module,
            Provider<ListingFavoriteDataStoreFactory> dataStoreFactoryProvider
    ) {
        return new ListingFavoriteModule_ProvideFavListRepositoryFactory(
                module,
                dataStoreFactoryProvider
        );
    }
}
