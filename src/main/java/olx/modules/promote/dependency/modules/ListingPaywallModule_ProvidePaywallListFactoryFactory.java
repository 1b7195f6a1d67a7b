/*
 * Supplies a ListingPaywallDataStoreFactory built by
 * ListingPaywallModule.provideListingPaywallDataStoreFactory from a CacheableResponse and a
 * deferred DataStore. On each get(), the CacheableResponse provider is called at once. The
 * DataStore provider is only wrapped in a Lazy, so no DataStore is built until the returned
 * factory first asks for one.
 */
package olx.modules.promote.dependency.modules;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.modules.promote.data.datasource.ListingPaywallDataStoreFactory;

public final class ListingPaywallModule_ProvidePaywallListFactoryFactory implements Factory<ListingPaywallDataStoreFactory> {
  private final ListingPaywallModule module;

  private final javax.inject.Provider<CacheableResponse> cacheableResponseProvider;

  private final javax.inject.Provider<DataStore> dataStoreProvider;

  public ListingPaywallModule_ProvidePaywallListFactoryFactory(
      ListingPaywallModule module,
      javax.inject.Provider<CacheableResponse> cacheableResponseProvider,
      javax.inject.Provider<DataStore> dataStoreProvider) {
    assert module != null;
    this.module = module;
    assert cacheableResponseProvider != null;
    this.cacheableResponseProvider = cacheableResponseProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ListingPaywallDataStoreFactory get() {
    return Preconditions.checkNotNull(
        module.provideListingPaywallDataStoreFactory(cacheableResponseProvider.get(), DoubleCheck.lazy(dataStoreProvider)),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListingPaywallDataStoreFactory> create(
      ListingPaywallModule module,
      javax.inject.Provider<CacheableResponse> cacheableResponseProvider,
      javax.inject.Provider<DataStore> dataStoreProvider) {
    return new ListingPaywallModule_ProvidePaywallListFactoryFactory(module, cacheableResponseProvider, dataStoreProvider);
  }
}
