/*
 * Supplies the region presenter. get() resolves the loader, an integer user preference and the
 * items-per-page count, then calls RegionModule.provideRegionPresenter, which builds a
 * RegionPresenterImpl. The Preference object itself is passed on, not its current value. Each
 * get() resolves all three providers again and returns a new presenter.
 */
package olx.modules.location.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.preferences.Preference;
import olx.modules.location.domain.interactor.RegionLoader;
import olx.modules.location.presentation.presenter.RegionPresenter;

public final class RegionModule_ProvideRegionPresenterImplFactory
        implements Factory<RegionPresenter> {

    private final RegionModule module;
    private final Provider<RegionLoader> regionLoaderProvider;
    private final Provider<Preference<Integer>> userPreferenceProvider;
    /**
     * Yields a boxed Integer that get() unboxes to int, so a null value here throws
     * NullPointerException before the presenter is built.
     */
    private final Provider<Integer> itemPerPageProvider;

    public RegionModule_ProvideRegionPresenterImplFactory(RegionModule module,
                                                          Provider<RegionLoader> regionLoaderProvider,
                                                          Provider<Preference<Integer>> userPreferenceProvider,
                                                          Provider<Integer> itemPerPageProvider) {
        // Like every assert, this one runs only when assertions are enabled.
        assert module != null;
        this.module = module;
        assert regionLoaderProvider != null;
        this.regionLoaderProvider = regionLoaderProvider;
        assert userPreferenceProvider != null;
        this.userPreferenceProvider = userPreferenceProvider;
        assert itemPerPageProvider != null;
        this.itemPerPageProvider = itemPerPageProvider;
    }

    @Override
    public RegionPresenter get() {
        // Arguments follow provideRegionPresenter's order: loader, preference, page size. A null
        // presenter from the module is rejected by checkNotNull with the message below.
        return Preconditions.checkNotNull(
                module.provideRegionPresenter(
                        regionLoaderProvider.get(),
                        userPreferenceProvider.get(),
                        itemPerPageProvider.get()
                ),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<RegionPresenter> create(RegionModule module,
                                                  Provider<RegionLoader> regionLoaderProvider,
                                                  Provider<Preference<Integer>> userPreferenceProvider,
                                                  Provider<Integer> itemPerPageProvider) {
        return new RegionModule_ProvideRegionPresenterImplFactory(module, regionLoaderProvider, userPreferenceProvider, itemPerPageProvider);
    }
}
