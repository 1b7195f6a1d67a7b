/*
 * Builds the get-reasons cache on demand. Each get() pulls a data source and an integer timeout
 * from its two providers and passes them to ReportAdCacheModule.provideGetReasonsCache. A null
 * result is rejected, and create() is a static shorthand for the constructor.
 */
package olx.modules.reportad.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataSource;

public final class ReportAdCacheModule_ProvideGetReasonsCacheFactory implements Factory<CacheableResponse> {

    private final ReportAdCacheModule module;

    private final Provider<DataSource> dataSourceProvider;

    private final Provider<Integer> cacheExpireProvider;

    public ReportAdCacheModule_ProvideGetReasonsCacheFactory(ReportAdCacheModule module, Provider<DataSource> dataSourceProvider, Provider<Integer> cacheExpireProvider) {
        // Java checks these asserts only when assertions are enabled at run time. Otherwise a null
        // argument is stored and fails later, at get().
        assert module != null;
        this.module = module;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
        assert cacheExpireProvider != null;
        this.cacheExpireProvider = cacheExpireProvider;
    }

    @Override
    public CacheableResponse get() {
        // Arguments evaluate left to right, so the data source is fetched before the timeout. A
        // null cache from the module raises NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideGetReasonsCache(dataSourceProvider.get(), cacheExpireProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CacheableResponse> create(ReportAdCacheModule module, Provider<DataSource> dataSourceProvider, Provider<Integer> cacheExpireProvider) {
        return new ReportAdCacheModule_ProvideGetReasonsCacheFactory(module, dataSourceProvider, cacheExpireProvider);
    }
}
