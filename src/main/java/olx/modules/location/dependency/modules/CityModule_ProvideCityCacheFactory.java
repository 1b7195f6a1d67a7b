/*
 * Adapts CityModule.provideCityCache to a Provider of CacheableResponse. It keeps one provider per
 * parameter and calls each one on every get(), so it adds no caching of its own. It then rejects a
 * null result.
 */
package olx.modules.location.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.preferences.Preference;
import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataSource;

public final class CityModule_ProvideCityCacheFactory
        implements Factory<CacheableResponse> {
    private final CityModule module;

    private final Provider<DataSource> dataSourceProvider;

    /**
     * Despite its name, its value goes to the module's newDataLowerBoundariesInHours parameter,
     * because the arguments bind by position.
     */
    private final Provider<Integer> maxEntriesProvider;

    private final Provider<Preference<Integer>> preferenceProvider;

    /**
     * Unboxed to int when passed on, so a null value from this provider would throw
     * NullPointerException.
     */
    private final Provider<Integer> expireInSecondsProvider;

    public CityModule_ProvideCityCacheFactory(
            CityModule module,
            Provider<DataSource> dataSourceProvider,
            Provider<Integer> maxEntriesProvider,
            Provider<Preference<Integer>> preferenceProvider,
            Provider<Integer> expireInSecondsProvider) {
        // Asserts run only when JVM assertions are enabled; otherwise a null argument is stored
        // and fails on the first get().
        assert module != null;
        this.module = module;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
        assert maxEntriesProvider != null;
        this.maxEntriesProvider = maxEntriesProvider;
        assert preferenceProvider != null;
        this.preferenceProvider = preferenceProvider;
        assert expireInSecondsProvider != null;
        this.expireInSecondsProvider = expireInSecondsProvider;
    }

    @Override
    public CacheableResponse get() {
        // The arguments must stay in the module's parameter order: data source, hours bound,
        // preference, expiry. Swapping the two Integer providers would still compile, but each
        // value would land in the wrong parameter.
        return Preconditions.checkNotNull(
                module.provideCityCache(
                        dataSourceProvider.get(),
                        maxEntriesProvider.get(),
                        preferenceProvider.get(),
                        expireInSecondsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point, equivalent to calling the constructor directly.
     */
    public static Factory<CacheableResponse> create(
            CityModule module,
            Provider<DataSource> dataSourceProvider,
            Provider<Integer> maxEntriesProvider,
            Provider<Preference<Integer>> preferenceProvider,
            Provider<Integer> expireInSecondsProvider) {
        return new CityModule_ProvideCityCacheFactory(
                module, dataSourceProvider, maxEntriesProvider, preferenceProvider, expireInSecondsProvider);
    }
}
