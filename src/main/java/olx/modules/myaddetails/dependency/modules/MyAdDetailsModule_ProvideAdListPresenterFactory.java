/*
 * Builds a MyAdDetailPresenter from two loaders. get() resolves a MyAdDetailsLoader and a
 * ClearAdDetailsLoader from their providers and passes both to MyAdDetailsModule.createPresenter,
 * so the presenter can only be built when both loaders resolve.
 */
package olx.modules.myaddetails.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.myaddetails.domain.interactor.ClearAdDetailsLoader;
import olx.modules.myaddetails.domain.interactor.MyAdDetailsLoader;
import olx.modules.myaddetails.presentation.presenter.MyAdDetailPresenter;

public final class MyAdDetailsModule_ProvideAdListPresenterFactory
        implements Factory<MyAdDetailPresenter> {
    private final MyAdDetailsModule module;

    private final Provider<MyAdDetailsLoader> loaderProvider;

    private final Provider<ClearAdDetailsLoader> clearLoaderProvider;

    public MyAdDetailsModule_ProvideAdListPresenterFactory(MyAdDetailsModule module,
            Provider<MyAdDetailsLoader> loaderProvider,
            Provider<ClearAdDetailsLoader> clearLoaderProvider) {
        // These checks run only with assertions enabled. Otherwise null arguments are kept and
        // surface as a NullPointerException inside get().
        assert module != null;
        this.module = module;
        assert loaderProvider != null;
        this.loaderProvider = loaderProvider;
        assert clearLoaderProvider != null;
        this.clearLoaderProvider = clearLoaderProvider;
    }

    @Override
    public MyAdDetailPresenter get() {
        // The details loader is resolved before the clear loader. Every get() resolves both again
        // and rejects a null presenter with this message.
        return Preconditions.checkNotNull(
                module.createPresenter(loaderProvider.get(), clearLoaderProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point equivalent to the constructor, returned as the Factory interface.
     */
    public static Factory<MyAdDetailPresenter> create(
            MyAdDetailsModule module,
            Provider<MyAdDetailsLoader> loaderProvider,
            Provider<ClearAdDetailsLoader> clearLoaderProvider) {
        return new MyAdDetailsModule_ProvideAdListPresenterFactory(
                module, loaderProvider, clearLoaderProvider);
    }
}
