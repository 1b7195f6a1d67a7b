/*
 * Dagger factory for AddFavoriteDataStoreFactory. Each get() wraps the DataStore provider in
 * DoubleCheck.lazy and hands that Lazy to the module. As a result the data store is not built
 * until the data store factory first calls get() on it.
 */
package olx.modules.favorites.dependency.modules;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.modules.favorites.data.datasource.AddFavoriteDataStoreFactory;

public final class AddFavoriteModule_ProvideAddFavFactoryFactory implements Factory<AddFavoriteDataStoreFactory> {

    private final AddFavoriteModule module;
    private final Provider<DataStore> dataStoreProvider;

    public AddFavoriteModule_ProvideAddFavFactoryFactory(AddFavoriteModule module,
                                                              Provider<DataStore> dataStoreProvider) {
        assert module != null;
        this.module = module;
        assert dataStoreProvider != null;
        this.dataStoreProvider = dataStoreProvider;
    }

    @Override
    public AddFavoriteDataStoreFactory get() {
        // DoubleCheck.lazy memoizes: the first Lazy.get() calls dataStoreProvider once, and later
        // calls return that same DataStore. A fresh Lazy is created on every get() of this
        // factory.
        return Preconditions.checkNotNull(
                module.provideAddFavoriteDataStoreFactory(
                        DoubleCheck.lazy(dataStoreProvider)),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AddFavoriteDataStoreFactory> create(AddFavoriteModule module,
                                                                   Provider<DataStore>
                                                                           dataStoreProvider) {
        return new AddFavoriteModule_ProvideAddFavFactoryFactory(module, dataStoreProvider);
    }
}
