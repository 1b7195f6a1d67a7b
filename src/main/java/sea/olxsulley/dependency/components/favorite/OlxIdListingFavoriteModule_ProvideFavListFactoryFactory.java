/*
 * Supplies the ListingFavoriteDataStoreFactory, handing provideFavListFactory a Lazy view of the
 * DataStore provider instead of an already built store.
 */
package sea.olxsulley.dependency.components.favorite;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.modules.favorites.data.datasource.ListingFavoriteDataStoreFactory;

public final class OlxIdListingFavoriteModule_ProvideFavListFactoryFactory implements Factory<ListingFavoriteDataStoreFactory> {
  private final OlxIdListingFavoriteModule module;

  private final Provider<DataStore> dataStoreProvider;

  public OlxIdListingFavoriteModule_ProvideFavListFactoryFactory(OlxIdListingFavoriteModule module, Provider<DataStore> dataStoreProvider) {  
    assert module != null;
    this.module = module;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  /**
   * DoubleCheck.lazy defers the provider until the first Lazy.get() and returns that same instance
   * afterwards; each call here makes a separate Lazy with its own cache.
   */
  @Override
  public ListingFavoriteDataStoreFactory get() {  
    return Preconditions.checkNotNull(
        module.provideFavListFactory(DoubleCheck.lazy(dataStoreProvider)), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, typed as the Factory interface.
   */
  public static Factory<ListingFavoriteDataStoreFactory> create(OlxIdListingFavoriteModule module, Provider<DataStore> dataStoreProvider) {
    return new OlxIdListingFavoriteModule_ProvideFavListFactoryFactory(module, dataStoreProvider);
  }
}
