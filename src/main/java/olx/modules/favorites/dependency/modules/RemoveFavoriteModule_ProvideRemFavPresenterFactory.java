/*
 * Provides the DeleteFavoritePresenter. It takes a BaseLoader from its provider and passes it to
 * RemoveFavoriteModule.provideDeleteFavoritePresenter, throwing if the module yields null.
 */
package olx.modules.favorites.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.domain.interactors.BaseLoader;
import olx.modules.favorites.presentation.presenter.DeleteFavoritePresenter;

public final class RemoveFavoriteModule_ProvideRemFavPresenterFactory
        implements Factory {

    private final RemoveFavoriteModule module;

    private final Provider<BaseLoader> loaderProvider;

    @Override
    public Object get() {
        return provideRemFavPresenter();
    }

    public RemoveFavoriteModule_ProvideRemFavPresenterFactory(RemoveFavoriteModule module,
            Provider<BaseLoader> loaderProvider
    ) {
        assert module != null;
        this.module = module;
        assert loaderProvider != null;
        this.loaderProvider = loaderProvider;
    }

    /**
     * Unlike the listing presenter factory, this one calls get() on the loader provider right
     * away. The loader is therefore created before the presenter, and any exception from creating
     * it stops presenter creation.
     */
    public DeleteFavoritePresenter provideRemFavPresenter() {
        return Preconditions.checkNotNull(
                module.provideDeleteFavoritePresenter(loaderProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<DeleteFavoritePresenter> create(RemoveFavoriteModule module,
            Provider<BaseLoader> loaderProvider
    ) {
        return new RemoveFavoriteModule_ProvideRemFavPresenterFactory(module, loaderProvider);
    }
}
