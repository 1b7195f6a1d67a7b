/*
 * Supplies a ListingFavoriteLoader by resolving the repository provider and passing the result to
 * provideFavListLoader, which pairs it with the module's Context.
 */
package sea.olxsulley.dependency.components.favorite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.favorites.domain.interactor.ListingFavoriteLoader;
import olx.modules.favorites.domain.repository.ListingFavoriteRepository;

public final class OlxIdListingFavoriteModule_ProvideFavListLoaderFactory implements Factory<ListingFavoriteLoader> {
  private final OlxIdListingFavoriteModule module;

  private final Provider<ListingFavoriteRepository> repositoryProvider;

  /**
   * Keeps the repository provider unresolved until get(); the asserts apply only with assertions
   * enabled.
   */
  public OlxIdListingFavoriteModule_ProvideFavListLoaderFactory(OlxIdListingFavoriteModule module, Provider<ListingFavoriteRepository> repositoryProvider) {  
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Every call resolves the repository provider and has the module build a new loader; a null from
   * the module throws NullPointerException with the given message.
   */
  @Override
  public ListingFavoriteLoader get() {  
    return Preconditions.checkNotNull(
        module.provideFavListLoader(repositoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, typed as the Factory interface.
   */
  public static Factory<ListingFavoriteLoader> create(OlxIdListingFavoriteModule module, Provider<ListingFavoriteRepository> repositoryProvider) {
    return new OlxIdListingFavoriteModule_ProvideFavListLoaderFactory(module, repositoryProvider);
  }
}
