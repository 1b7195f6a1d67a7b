/*
 * Supplies the listing-promo data store factory from a CacheableResponse, resolved immediately,
 * and the DataStore provider, wrapped so that it resolves late. The cache object therefore exists
 * as soon as the factory is built, while the network store is built only once the data store
 * factory asks for it.
 */
package olx.modules.promote.dependency.modules;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.modules.promote.data.datasource.ListingPromoDataStoreFactory;

public final class CheckingPromoModule_ProvidePromoListFactoryFactory implements Factory<ListingPromoDataStoreFactory> {
  private final CheckingPromoModule module;

  private final Provider<CacheableResponse> cacheableResponseProvider;

  private final Provider<DataStore> dataStoreProvider;

  public CheckingPromoModule_ProvidePromoListFactoryFactory(
      CheckingPromoModule module,
      Provider<CacheableResponse> cacheableResponseProvider,
      Provider<DataStore> dataStoreProvider) {
    assert module != null;
    this.module = module;
    assert cacheableResponseProvider != null;
    this.cacheableResponseProvider = cacheableResponseProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ListingPromoDataStoreFactory get() {
    // DoubleCheck.lazy gives a Lazy that calls dataStoreProvider.get() once on first use and
    // returns the cached store afterwards. A new Lazy is made on every get(), so two data store
    // factories never share one store through this path.
    return Preconditions.checkNotNull(
        module.provideListingPromoDataStoreFactory(
            cacheableResponseProvider.get(),
            DoubleCheck.lazy(dataStoreProvider)), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListingPromoDataStoreFactory> create(
      CheckingPromoModule module,
      Provider<CacheableResponse> cacheableResponseProvider,
      Provider<DataStore> dataStoreProvider) {
    return new CheckingPromoModule_ProvidePromoListFactoryFactory(
        module, cacheableResponseProvider, dataStoreProvider);
  }
}
