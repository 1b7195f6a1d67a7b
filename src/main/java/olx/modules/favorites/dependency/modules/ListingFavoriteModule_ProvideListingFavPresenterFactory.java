/*
 * Provides the ListingFavoritePresenter through
 * ListingFavoriteModule.provideListingFavoritePresenter. Unlike its sibling factories, it passes
 * the loader Provider itself rather than a loader, so building the presenter creates no loader at
 * all.
 */
package olx.modules.favorites.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.favorites.domain.interactor.ListingFavoriteLoader;
import olx.modules.favorites.presentation.presenter.ListingFavoritePresenter;

public final class ListingFavoriteModule_ProvideListingFavPresenterFactory
        implements Factory {

    private final ListingFavoriteModule module;

    private final Provider<ListingFavoriteLoader> loaderProvider;

    @Override
    public Object get() {
        return provideListingFavPresenter();
    }

    public ListingFavoriteModule_ProvideListingFavPresenterFactory(ListingFavoriteModule module,
            Provider<ListingFavoriteLoader> loaderProvider
    ) {
        assert module != null;
        this.module = module;
        assert loaderProvider != null;
        this.loaderProvider = loaderProvider;
    }

    /**
     * No get() is called on loaderProvider here. The module decides when, and how often, a
     * ListingFavoriteLoader is created, and each get() it makes may yield a new loader unless the
     * loader binding is scoped.
     */
    public ListingFavoritePresenter provideListingFavPresenter() {
        return Preconditions.checkNotNull(
                module.provideListingFavoritePresenter(loaderProvider),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<ListingFavoritePresenter> create(ListingFavoriteModule module,
            Provider<ListingFavoriteLoader> loaderProvider
    ) {
        return new ListingFavoriteModule_ProvideListingFavPresenterFactory(module, loaderProvider);
    }
}
