/*
 * Supplies a ListingFavoriteRepository by resolving the data-store factory provider and passing it
 * to provideFavListRepository, which wraps it in ListingFavoriteRepositoryImpl.
 */
package sea.olxsulley.dependency.components.favorite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.favorites.data.datasource.ListingFavoriteDataStoreFactory;
import olx.modules.favorites.domain.repository.ListingFavoriteRepository;

public final class OlxIdListingFavoriteModule_ProvideFavListRepositoryFactory implements Factory<ListingFavoriteRepository> {
  private final OlxIdListingFavoriteModule module;

  private final Provider<ListingFavoriteDataStoreFactory> dataStoreFactoryProvider;

  /**
   * Stores the provider without calling it; the asserts reject nulls only when assertions are
   * enabled.
   */
  public OlxIdListingFavoriteModule_ProvideFavListRepositoryFactory(OlxIdListingFavoriteModule module, Provider<ListingFavoriteDataStoreFactory> dataStoreFactoryProvider) {  
    assert module != null;
    this.module = module;
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  /**
   * Resolves the factory provider on every call; when the component caches the fragment-scoped
   * factory, repositories from repeated calls share it, though each repository is a new object.
   */
  @Override
  public ListingFavoriteRepository get() {  
    return Preconditions.checkNotNull(
        module.provideFavListRepository(dataStoreFactoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, typed as the Factory interface.
   */
  public static Factory<ListingFavoriteRepository> create(OlxIdListingFavoriteModule module, Provider<ListingFavoriteDataStoreFactory> dataStoreFactoryProvider) {
    return new OlxIdListingFavoriteModule_ProvideFavListRepositoryFactory(module, dataStoreFactoryProvider);
  }
}
