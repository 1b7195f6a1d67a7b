/*
 * Builds the ListingFavoriteDataStoreFactory through ListingFavoriteModule, handing the module a
 * lazy wrapper rather than a DataStore. Building the factory does not touch the data store
 * provider. That provider runs only when the returned object first calls get() on its Lazy.
 */
package olx.modules.favorites.dependency.modules;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.modules.favorites.data.datasource.ListingFavoriteDataStoreFactory;

public final class ListingFavoriteModule_ProvideFavListFactoryFactory
        implements Factory {

    private final ListingFavoriteModule module;

    private final Provider<DataStore> dataStoreProvider;

    @Override
    public Object get() {
        return provideFavListFactory();
    }

    public ListingFavoriteModule_ProvideFavListFactoryFactory(ListingFavoriteModule module, Provider<DataStore> dataStoreProvider) {
        assert module != null;
        this.module = module;
        assert dataStoreProvider != null;
        this.dataStoreProvider = dataStoreProvider;
    }

    /**
     * DoubleCheck.lazy makes a new Lazy on each call. That Lazy invokes the provider at most once
     * and then returns the cached DataStore, so each factory built here keeps exactly one store of
     * its own.
     */
    public ListingFavoriteDataStoreFactory provideFavListFactory() {
        return Preconditions.checkNotNull(module.provideListingFavoriteDataStoreFactory(DoubleCheck.lazy(dataStoreProvider)), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ListingFavoriteDataStoreFactory> create(ListingFavoriteModule module, Provider<DataStore> dataStoreProvider) {
        return new ListingFavoriteModule_ProvideFavListFactoryFactory(module, dataStoreProvider);
    }
}
