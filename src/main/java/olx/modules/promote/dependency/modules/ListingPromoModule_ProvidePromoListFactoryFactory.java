/*
 * Dagger factory for ListingPromoDataStoreFactory. Each get() resolves a cache, wraps the
 * DataStore provider in a Lazy, and passes both to ListingPromoModule.provideDataStoreFactory. The
 * DataStore is not built when the factory is created, only when the Lazy is first read.
 */
package olx.modules.promote.dependency.modules;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.modules.promote.data.datasource.ListingPromoDataStoreFactory;

public final class ListingPromoModule_ProvidePromoListFactoryFactory implements Factory<ListingPromoDataStoreFactory> {
    private final ListingPromoModule module;
    private final Provider<CacheableResponse> cacheProvider;
    private final Provider<DataStore> dataStoreProvider;

    public ListingPromoModule_ProvidePromoListFactoryFactory(ListingPromoModule module
            , Provider<CacheableResponse> cacheProvider
            , Provider<DataStore> dataStoreProvider){
        assert module != null;
        this.module = module;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
        assert dataStoreProvider != null;
        this.dataStoreProvider = dataStoreProvider;
    }

    @Override
    public ListingPromoDataStoreFactory get() {
        // DoubleCheck.lazy makes a new Lazy per get(). The DataStore inside is created at most
        // once for each returned factory and reused on later reads, while separate factories each
        // trigger their own DataStore.
        return Preconditions.checkNotNull(module.provideDataStoreFactory(cacheProvider.get(), DoubleCheck.lazy(dataStoreProvider))
                , "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ListingPromoDataStoreFactory> create(ListingPromoModule module
            , Provider<CacheableResponse> cacheProvider
            , Provider<DataStore> dataStoreProvider) {
        return new ListingPromoModule_ProvidePromoListFactoryFactory(module, cacheProvider, dataStoreProvider);
    }
}
