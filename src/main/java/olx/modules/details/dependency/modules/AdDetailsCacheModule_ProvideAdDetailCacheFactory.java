/*
 * Supplies a CacheableResponse by pulling a data source and an expiry value from its two providers
 * and handing both to AdDetailsCacheModule.provideAdDetailCache.
 */
package olx.modules.details.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataSource;

public final class AdDetailsCacheModule_ProvideAdDetailCacheFactory implements Factory<CacheableResponse>
{
    private final AdDetailsCacheModule module;
    private final Provider<DataSource> dataSourceProvider;
    private final Provider<Integer> expireSecondsProvider;

    public AdDetailsCacheModule_ProvideAdDetailCacheFactory(AdDetailsCacheModule module, Provider<DataSource> dataSourceProvider, Provider<Integer> expireSecondsProvider)
    {
        // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
        // stored here and fails later, in get.
        assert module != null;
        this.module = module;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
        assert expireSecondsProvider != null;
        this.expireSecondsProvider = expireSecondsProvider;
    }

    @Override
    public CacheableResponse get()
    {
        // Each call builds a new cache. The Integer expiry is unboxed to int for the module, so a
        // null from that provider throws NullPointerException, and so does a null result.
        return Preconditions.checkNotNull(module.provideAdDetailCache(dataSourceProvider.get(), expireSecondsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CacheableResponse> create(AdDetailsCacheModule module, Provider<DataSource> dataSourceProvider, Provider<Integer> expireSecondsProvider)
    {
        return new AdDetailsCacheModule_ProvideAdDetailCacheFactory(module, dataSourceProvider, expireSecondsProvider);
    }
}
