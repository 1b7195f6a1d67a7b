/*
 * Dagger factory for the promo items CacheableResponse. get() resolves a DataSource and an
 * Integer, then calls PromoItemsCacheModule.provideCache, which builds a new PromoItemsCacheImpl
 * from them. The Integer is the value the module receives as cacheExpireInSeconds.
 */
package olx.modules.promote.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataSource;

public final class PromoItemsCacheModule_ProvideAdDetailCacheFactory implements Factory<CacheableResponse> {
    private final PromoItemsCacheModule module;
    private final Provider<DataSource> dataSourceProvider;
    private final Provider<Integer> sizeProvider;

    public PromoItemsCacheModule_ProvideAdDetailCacheFactory(PromoItemsCacheModule module
            , Provider<DataSource> dataSourceProvider
            , Provider<Integer> sizeProvider){
        assert module != null;
        this.module = module;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
        // This check takes effect only with assertions enabled.
        assert  sizeProvider != null;
        this.sizeProvider = sizeProvider;
    }

    @Override
    public CacheableResponse get() {
        // sizeProvider.get() is auto-unboxed to int for provideCache, so a null Integer would
        // throw NullPointerException before the module is even called.
        return Preconditions.checkNotNull(module.provideCache(dataSourceProvider.get(), sizeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CacheableResponse> create(PromoItemsCacheModule module
            , Provider<DataSource> dataSourceProvider
            , Provider<Integer> sizeProvider) {
        return new PromoItemsCacheModule_ProvideAdDetailCacheFactory(module, dataSourceProvider, sizeProvider);
    }
}
