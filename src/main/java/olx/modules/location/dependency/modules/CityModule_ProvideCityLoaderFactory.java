/*
 * Adapts CityModule.provideCityLoader to a Provider. On each get() it pulls the Activity and the
 * repository, then passes them to the module in that order, and rejects a null result.
 */
package olx.modules.location.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.location.domain.interactor.CityLoader;
import olx.modules.location.domain.repository.CityRepository;

public final class CityModule_ProvideCityLoaderFactory
        implements Factory<CityLoader> {
    private final CityModule module;

    private final Provider<Activity> activityProvider;

    /**
     * Each get() calls this provider again, so how often a new repository is built depends on that
     * provider's scoping.
     */
    private final Provider<CityRepository> repositoryProvider;

    public CityModule_ProvideCityLoaderFactory(
            CityModule module,
            Provider<Activity> activityProvider,
            Provider<CityRepository> repositoryProvider) {
        assert module != null;
        this.module = module;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public CityLoader get() {
        // The Activity comes first and the repository second, matching the module signature.
        return Preconditions.checkNotNull(
                module.provideCityLoader(activityProvider.get(), repositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CityLoader> create(
            CityModule module,
            Provider<Activity> activityProvider,
            Provider<CityRepository> repositoryProvider) {
        // Static entry point, equivalent to the constructor.
        return new CityModule_ProvideCityLoaderFactory(
                module, activityProvider, repositoryProvider);
    }
}
