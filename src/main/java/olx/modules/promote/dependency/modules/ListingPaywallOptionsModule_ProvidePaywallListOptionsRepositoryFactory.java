/*
 * Supplies a ListingPaywallOptionsRepository. get() resolves the
 * ListingPaywallOptionsDataStoreFactory from its provider and passes it to
 * ListingPaywallOptionsModule.createPaywallListRepository, which wraps it in a new
 * ListingPaywallOptionsRepositoryImpl; a null result is rejected with NullPointerException. Each
 * get() yields a separate repository and asks the provider again.
 */
package olx.modules.promote.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.modules.promote.data.datasource.ListingPaywallOptionsDataStoreFactory;
import olx.modules.promote.domain.repository.ListingPaywallOptionsRepository;

public final class ListingPaywallOptionsModule_ProvidePaywallListOptionsRepositoryFactory implements Factory<ListingPaywallOptionsRepository> {
  private final ListingPaywallOptionsModule module;

  /**
   * Source of the data-store factory, called once per get().
   */
  private final javax.inject.Provider<ListingPaywallOptionsDataStoreFactory> dataStoreFactoryProvider;

  public ListingPaywallOptionsModule_ProvidePaywallListOptionsRepositoryFactory(
      ListingPaywallOptionsModule module,
      javax.inject.Provider<ListingPaywallOptionsDataStoreFactory> dataStoreFactoryProvider) {
    assert module != null;
    this.module = module;
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  @Override
  public ListingPaywallOptionsRepository get() {
    return Preconditions.checkNotNull(
        module.createPaywallListRepository(dataStoreFactoryProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equal to the constructor; returns the new instance typed as Factory.
   */
  public static Factory<ListingPaywallOptionsRepository> create(
      ListingPaywallOptionsModule module,
      javax.inject.Provider<ListingPaywallOptionsDataStoreFactory> dataStoreFactoryProvider) {
    return new ListingPaywallOptionsModule_ProvidePaywallListOptionsRepositoryFactory(module, dataStoreFactoryProvider);
  }
}
