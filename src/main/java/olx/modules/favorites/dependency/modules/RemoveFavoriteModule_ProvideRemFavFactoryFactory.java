/*
 * Builds the RemoveFavoriteDataStoreFactory by giving RemoveFavoriteModule a Lazy over the
 * DataStore provider instead of a ready store. The remove-favorite data store is therefore not
 * created when this factory runs, only when the resulting store factory first asks its Lazy for
 * it.
 */
package olx.modules.favorites.dependency.modules;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.modules.favorites.data.datasource.RemoveFavoriteDataStoreFactory;

public final class RemoveFavoriteModule_ProvideRemFavFactoryFactory
        implements Factory {

    private final RemoveFavoriteModule module;

    private final Provider<DataStore> dataStoreProvider;

    @Override
    public Object get() {
        return provideRemFavFactory();
    }

    public RemoveFavoriteModule_ProvideRemFavFactoryFactory(RemoveFavoriteModule module,
            Provider<DataStore> dataStoreProvider
    ) {
        assert module != null;
        this.module = module;
        assert dataStoreProvider != null;
        this.dataStoreProvider = dataStoreProvider;
    }

    /**
     * DoubleCheck.lazy wraps the provider in a new Lazy on each call. That Lazy calls the provider
     * at most once and caches the DataStore it gets.
     */
    public RemoveFavoriteDataStoreFactory provideRemFavFactory() {
        return Preconditions.checkNotNull(
                module.provideRemoveFavoriteDataStoreFactory(DoubleCheck.lazy(dataStoreProvider)),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<RemoveFavoriteDataStoreFactory> create(RemoveFavoriteModule module,
            Provider<DataStore> dataStoreProvider
    ) {
        return new RemoveFavoriteModule_ProvideRemFavFactoryFactory(module, dataStoreProvider);
    }
}
