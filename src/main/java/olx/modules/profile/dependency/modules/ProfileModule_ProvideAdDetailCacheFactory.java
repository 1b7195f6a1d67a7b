package olx.modules.profile.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataSource;

/**
 * A {@link dagger.internal.Factory} for creating instances of {@link CacheableResponse}.
 * <p>
 * The instance is created using the {@link #provideAdDetailCache()} method which uses
 * a module to construct and return the instance.
 *
 * @see ProfileModule#provideAdDetailCache(DataSource, int)
 */
public final class ProfileModule_ProvideAdDetailCacheFactory implements Factory<CacheableResponse>
{
    /**
     * Builds CacheableResponse through ProfileModule.provideAdDetailCache, from a data source and
     * the cache expiry in seconds.
     */
    private final ProfileModule module;

    private final Provider<DataSource> dataSourceProvider;
    /**
     * The int binding arrives boxed as Integer. Passing it to the module unboxes it, so a null
     * from this provider throws NullPointerException before the module runs.
     */
    private final Provider<Integer> cacheExpireProvider;

    public ProfileModule_ProvideAdDetailCacheFactory(
        ProfileModule module,
        Provider<DataSource> dataSourceProvider,
        Provider<Integer> cacheExpireProvider)
    {
        // Checked only when assertions are enabled. Otherwise a null is stored and fails at the
        // first get().
        assert module != null;
        this.module = module;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
        assert cacheExpireProvider != null;
        this.cacheExpireProvider = cacheExpireProvider;
    }

    @Override
    public CacheableResponse get()
    {
        return provideAdDetailCache();
    }

    public CacheableResponse provideAdDetailCache()
    {
        // The data source is resolved before the expiry. A null cache throws NullPointerException.
        return Preconditions.checkNotNull(
            module.provideAdDetailCache(
                dataSourceProvider.get(),
                cacheExpireProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates a factory for {@link CacheableResponse}.
     */
    public static Factory<CacheableResponse> create(
        ProfileModule module,
        Provider<DataSource> dataSourceProvider,
        Provider<Integer> cacheExpireProvider)
    {
        return new ProfileModule_ProvideAdDetailCacheFactory(module, dataSourceProvider, cacheExpireProvider);
    }
}
