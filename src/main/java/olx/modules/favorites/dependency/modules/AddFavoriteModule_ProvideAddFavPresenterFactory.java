/*
 * Dagger factory for AddFavoritePresenter. get() asks loaderProvider for a BaseLoader and passes
 * it to AddFavoriteModule.provideAddFavoritePresenter, which wraps it in an
 * AddFavoritePresenterImpl.
 */
package olx.modules.favorites.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.domain.interactors.BaseLoader;
import olx.modules.favorites.presentation.presenter.AddFavoritePresenter;

public final class AddFavoriteModule_ProvideAddFavPresenterFactory
        implements Factory<AddFavoritePresenter> {
    private final AddFavoriteModule module;
    private final Provider<BaseLoader> loaderProvider;

    public AddFavoriteModule_ProvideAddFavPresenterFactory(AddFavoriteModule module,
                                                           Provider<BaseLoader> loaderProvider) {
        // The asserts take effect only with assertions enabled; otherwise a null provider fails at
        // the first get().
        assert module != null;
        this.module = module;
        assert loaderProvider != null;
        this.loaderProvider = loaderProvider;
    }

    @Override
    public AddFavoritePresenter get() {
        // The loader is fetched on each call and the module result is null-checked. Any reuse of
        // the presenter depends on how this factory is wrapped, not on the factory.
        return Preconditions.checkNotNull(
                module.provideAddFavoritePresenter(loaderProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AddFavoritePresenter> create(AddFavoriteModule module,
                                                   Provider<BaseLoader> loaderProvider) {
        return new AddFavoriteModule_ProvideAddFavPresenterFactory(module, loaderProvider);
    }
}
