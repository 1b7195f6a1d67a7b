/*
 * Supplies the AdDetailPresenter by taking a loader from its provider and passing it to
 * AdDetailsModule.provideAdListPresenter.
 */
package olx.modules.details.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.details.domain.interactor.AdDetailsLoader;
import olx.modules.details.presentation.presenter.AdDetailPresenter;

public final class AdDetailsModule_ProvideAdListPresenterFactory implements Factory<AdDetailPresenter>
{
    private final AdDetailsModule module;
    private final Provider<AdDetailsLoader> loaderProvider;

    public AdDetailsModule_ProvideAdListPresenterFactory(AdDetailsModule module, Provider<AdDetailsLoader> loaderProvider)
    {
        assert module != null;
        this.module = module;
        assert loaderProvider != null;
        this.loaderProvider = loaderProvider;
    }

    @Override
    public AdDetailPresenter get()
    {
        // The loader is fetched first and then wrapped in a new AdDetailPresenterImpl on every
        // call; nothing is cached here, and a null result is reported as a NullPointerException
        // with this message.
        return Preconditions.checkNotNull(module.provideAdListPresenter(loaderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AdDetailPresenter> create(AdDetailsModule module, Provider<AdDetailsLoader> loaderProvider)
    {
        return new AdDetailsModule_ProvideAdListPresenterFactory(module, loaderProvider);
    }
}
