/*
 * Supplies a ListingFavoritePresenter by handing the loader Provider itself, not a resolved
 * loader, to provideListingFavPresenter.
 */
package sea.olxsulley.dependency.components.favorite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.favorites.domain.interactor.ListingFavoriteLoader;
import olx.modules.favorites.presentation.presenter.ListingFavoritePresenter;

public final class OlxIdListingFavoriteModule_ProvideListingFavPresenterFactory implements Factory<ListingFavoritePresenter> {
  private final OlxIdListingFavoriteModule module;

  private final Provider<ListingFavoriteLoader> loaderProvider;

  /**
   * Holds the loader provider as is; the asserts reject nulls only when assertions are enabled.
   */
  public OlxIdListingFavoriteModule_ProvideListingFavPresenterFactory(OlxIdListingFavoriteModule module, Provider<ListingFavoriteLoader> loaderProvider) {  
    assert module != null;
    this.module = module;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
  }

  /**
   * No loader is created here, because the provider is passed through uncalled and loader
   * construction is left to the presenter; a null presenter throws NullPointerException.
   */
  @Override
  public ListingFavoritePresenter get() {  
    return Preconditions.checkNotNull(
        module.provideListingFavPresenter(loaderProvider), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, typed as the Factory interface.
   */
  public static Factory<ListingFavoritePresenter> create(OlxIdListingFavoriteModule module, Provider<ListingFavoriteLoader> loaderProvider) {
    return new OlxIdListingFavoriteModule_ProvideListingFavPresenterFactory(module, loaderProvider);
  }
}
