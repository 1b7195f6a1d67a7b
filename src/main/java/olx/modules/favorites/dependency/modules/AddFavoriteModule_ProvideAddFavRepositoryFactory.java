/*
 * Dagger factory for AddFavoriteRepository. get() takes a data store factory from its provider and
 * passes it to AddFavoriteModule.provideAddFavoriteRepository, which returns an
 * AddFavoriteRepositoryImpl around it.
 */
package olx.modules.favorites.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.favorites.data.datasource.AddFavoriteDataStoreFactory;
import olx.modules.favorites.domain.repository.AddFavoriteRepository;

public final class AddFavoriteModule_ProvideAddFavRepositoryFactory
        implements Factory<AddFavoriteRepository> {
    private final AddFavoriteModule module;
    /**
     * Source of the AddFavoriteDataStoreFactory. That factory in turn holds the lazily built data
     * store, so obtaining it does not yet create the store.
     */
    private final Provider<AddFavoriteDataStoreFactory> dataStoreFactoryProvider;

    public AddFavoriteModule_ProvideAddFavRepositoryFactory(AddFavoriteModule module,
                                                            Provider<AddFavoriteDataStoreFactory>
                                                                    dataStoreFactoryProvider) {
        assert module != null;
        this.module = module;
        assert dataStoreFactoryProvider != null;
        this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    }

    @Override
    public AddFavoriteRepository get() {
        // The data store factory is requested on every call. A null repository from the module
        // raises a NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideAddFavoriteRepository(dataStoreFactoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AddFavoriteRepository> create(
            AddFavoriteModule module,
            Provider<AddFavoriteDataStoreFactory> dataStoreFactoryProvider) {
        return new AddFavoriteModule_ProvideAddFavRepositoryFactory(module, dataStoreFactoryProvider);
    }
}
