/*
 * Supplies a ListingPaywallRepository by passing the ListingPaywallDataStoreFactory from its
 * provider to ListingPaywallModule.provideListingPaywallRepository. Each get() asks the provider
 * again. If that provider builds a new data-store factory per call, every repository gets its own.
 */
package olx.modules.promote.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.modules.promote.data.datasource.ListingPaywallDataStoreFactory;
import olx.modules.promote.domain.repository.ListingPaywallRepository;

public final class ListingPaywallModule_ProvidePaywallListRepositoryFactory implements Factory<ListingPaywallRepository> {
  private final ListingPaywallModule module;

  private final javax.inject.Provider<ListingPaywallDataStoreFactory> dataStoreFactoryProvider;

  public ListingPaywallModule_ProvidePaywallListRepositoryFactory(
      ListingPaywallModule module,
      javax.inject.Provider<ListingPaywallDataStoreFactory> dataStoreFactoryProvider) {
    assert module != null;
    this.module = module;
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  @Override
  public ListingPaywallRepository get() {
    // A null repository is rejected with a NullPointerException carrying the message below, so
    // callers never receive null from this factory.
    return Preconditions.checkNotNull(
        module.provideListingPaywallRepository(dataStoreFactoryProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListingPaywallRepository> create(
      ListingPaywallModule module,
      javax.inject.Provider<ListingPaywallDataStoreFactory> dataStoreFactoryProvider) {
    return new ListingPaywallModule_ProvidePaywallListRepositoryFactory(module, dataStoreFactoryProvider);
  }
}
