/*
 * Supplies the RemoveFavoriteRepository. Each get() resolves a RemoveFavoriteDataStoreFactory from
 * its provider and hands it to RemoveFavoriteModule.provideRemoveFavoriteRepository, which wraps
 * it in RemoveFavoriteRepositoryImpl.
 */
package olx.modules.favorites.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.favorites.data.datasource.RemoveFavoriteDataStoreFactory;
import olx.modules.favorites.domain.repository.RemoveFavoriteRepository;

public final class RemoveFavoriteModule_ProvideRemFavRepositoryFactory
        implements Factory {

    private final RemoveFavoriteModule module;

    private final Provider<RemoveFavoriteDataStoreFactory> factoryProvider;

    @Override
    public Object get() {
        return provideRemFavRepository();
    }

    /**
     * Stores the module and the data-store-factory provider. Null checks happen only through
     * assertions, so with them disabled a null argument fails later, on first use.
     */
    public RemoveFavoriteModule_ProvideRemFavRepositoryFactory(RemoveFavoriteModule module,
            Provider<RemoveFavoriteDataStoreFactory> factoryProvider
    ) {
        assert module != null;
        this.module = module;
        assert factoryProvider != null;
        this.factoryProvider = factoryProvider;
    }

    /**
     * The store factory is obtained first, then given to the module. A null repository result is
     * turned into a NullPointerException with the message below rather than being returned.
     */
    public RemoveFavoriteRepository provideRemFavRepository() {
        return Preconditions.checkNotNull(
                module.provideRemoveFavoriteRepository(factoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    /**
     * Returns the instance as a typed Factory of RemoveFavoriteRepository, so callers need no cast
     * from the Object that get() declares.
     */
    public static Factory<RemoveFavoriteRepository> create(RemoveFavoriteModule module,
            Provider<RemoveFavoriteDataStoreFactory> factoryProvider
    ) {
        return new RemoveFavoriteModule_ProvideRemFavRepositoryFactory(module, factoryProvider);
    }
}
