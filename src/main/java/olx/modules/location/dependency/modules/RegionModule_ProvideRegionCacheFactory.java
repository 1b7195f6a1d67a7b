/*
 * Supplies the region CacheableResponse to Dagger. It pulls a data source, a page size, an integer
 * preference and an entry limit from their providers and passes them to
 * RegionModule.provideCacheableResponse. The constructor only stores the providers, so nothing is
 * resolved until get() is called. Each get() call resolves all four providers again and builds a
 * new cache.
 */
package olx.modules.location.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.preferences.Preference;
import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataSource;

public final class RegionModule_ProvideRegionCacheFactory
        implements Factory<CacheableResponse> {

    private final RegionModule module;
    private final Provider<DataSource> dataSourceProvider;
    private final Provider<Integer> pageSizeProvider;
    private final Provider<Preference<Integer>> preferenceProvider;
    /**
     * Supplies the value that becomes maxEntries. It is kept separate from pageSizeProvider so
     * that the two ints can differ.
     */
    private final Provider<Integer> entriesAliveProvider;

    public RegionModule_ProvideRegionCacheFactory(RegionModule module,
                                                  Provider<DataSource> dataSourceProvider,
                                                  Provider<Integer> pageSizeProvider,
                                                  Provider<Preference<Integer>> preferenceProvider,
                                                  Provider<Integer> entriesAliveProvider) {
        // These asserts run only when the JVM has assertions enabled. With assertions off, a null
        // argument is stored and surfaces as a NullPointerException at get().
        assert module != null;
        this.module = module;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
        assert pageSizeProvider != null;
        this.pageSizeProvider = pageSizeProvider;
        assert preferenceProvider != null;
        this.preferenceProvider = preferenceProvider;
        assert entriesAliveProvider != null;
        this.entriesAliveProvider = entriesAliveProvider;
    }

    @Override
    public CacheableResponse get() {
        // Providers are called in the order of the module method's parameters. The two Integer
        // results are unboxed to int, so a null from either throws NullPointerException before the
        // module runs. A null return from the module becomes a NullPointerException carrying the
        // message below.
        return Preconditions.checkNotNull(
                module.provideCacheableResponse(
                        dataSourceProvider.get(),
                        pageSizeProvider.get(),
                        preferenceProvider.get(),
                        entriesAliveProvider.get()
                ),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    /**
     * Static shortcut for the constructor, returned as the Factory interface.
     */
    public static Factory<CacheableResponse> create(RegionModule module,
                                                    Provider<DataSource> dataSourceProvider,
                                                    Provider<Integer> pageSizeProvider,
                                                    Provider<Preference<Integer>> preferenceProvider,
                                                    Provider<Integer> entriesAliveProvider
    ) {
        return new RegionModule_ProvideRegionCacheFactory(module, dataSourceProvider, pageSizeProvider, preferenceProvider, entriesAliveProvider);
    }
}
