/*
 * Builds an AdListPresenter through AdListModule.provideAdListPresenter on each get(), handing
 * over the loader provider itself.
 */
package olx.modules.listing.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.listing.domain.interactor.AdListLoader;
import olx.modules.listing.presentation.presenter.AdListPresenter;

@SuppressWarnings("unchecked")
public final class AdListModule_ProvideAdListPresenterFactory implements Factory<AdListPresenter> {

    private final AdListModule adListModule;
    private final Provider<AdListLoader> loaderProvider;

    public AdListModule_ProvideAdListPresenterFactory(AdListModule adListModule,
            Provider<AdListLoader> loaderProvider) {

        assert adListModule != null;
        this.adListModule = adListModule;

        assert loaderProvider != null;
        this.loaderProvider = loaderProvider;
    }

    @Override
    public AdListPresenter get() {
        // loaderProvider is passed without calling get(), so creating a presenter builds no
        // loader; the presenter calls get() when it needs one.
        return Preconditions.checkNotNull(
                adListModule.provideAdListPresenter(loaderProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point; it only forwards to the constructor.
     */
    public static Factory<AdListPresenter> create(AdListModule module,
            Provider<AdListLoader> loaderProvider) {

        return new AdListModule_ProvideAdListPresenterFactory(module, loaderProvider);
    }

}
