/*
 * Adapts CityModule.provideCityPresenter to a Provider of CityPresenter, even though the class
 * name mentions a region presenter. On each get() it pulls the loader, the version preference and
 * the expiry, and it rejects a null result.
 */
package olx.modules.location.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.preferences.Preference;
import olx.modules.location.domain.interactor.CityLoader;
import olx.modules.location.presentation.presenter.CityPresenter;

public final class CityModule_ProvideRegionPresenterImplFactory
        implements Factory<CityPresenter> {
    private final CityModule module;

    private final Provider<CityLoader> loaderProvider;

    /**
     * Passed through as the Preference object, not its value.
     */
    private final Provider<Preference<Integer>> preferenceProvider;

    /**
     * Unboxed to int for the module's cacheExpireInSeconds parameter, so a null value would throw
     * NullPointerException.
     */
    private final Provider<Integer> cacheExpiryProvider;

    public CityModule_ProvideRegionPresenterImplFactory(
            CityModule module,
            Provider<CityLoader> loaderProvider,
            Provider<Preference<Integer>> preferenceProvider,
            Provider<Integer> cacheExpiryProvider) {
        assert module != null;
        this.module = module;
        assert loaderProvider != null;
        this.loaderProvider = loaderProvider;
        assert preferenceProvider != null;
        this.preferenceProvider = preferenceProvider;
        assert cacheExpiryProvider != null;
        this.cacheExpiryProvider = cacheExpiryProvider;
    }

    @Override
    public CityPresenter get() {
        // The argument order must match provideCityPresenter's signature: loader, preference,
        // expiry.
        return Preconditions.checkNotNull(
                module.provideCityPresenter(loaderProvider.get(), preferenceProvider.get(), cacheExpiryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CityPresenter> create(
            CityModule module,
            Provider<CityLoader> loaderProvider,
            Provider<Preference<Integer>> preferenceProvider,
            Provider<Integer> cacheExpiryProvider) {
        // Static entry point, equivalent to the constructor.
        return new CityModule_ProvideRegionPresenterImplFactory(
                module, loaderProvider, preferenceProvider, cacheExpiryProvider);
    }
}
