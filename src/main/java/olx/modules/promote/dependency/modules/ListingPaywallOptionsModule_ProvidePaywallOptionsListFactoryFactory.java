/*
 * Supplies a ListingPaywallOptionsDataStoreFactory whose DataStore is deferred. get() wraps
 * dataStoreProvider in a Lazy and passes it to
 * ListingPaywallOptionsModule.createPaywallListDataStoreFactory. No DataStore is built until the
 * returned factory first asks the Lazy for one.
 */
package olx.modules.promote.dependency.modules;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.repository.datasource.DataStore;
import olx.modules.promote.data.datasource.ListingPaywallOptionsDataStoreFactory;

public final class ListingPaywallOptionsModule_ProvidePaywallOptionsListFactoryFactory implements Factory<ListingPaywallOptionsDataStoreFactory> {
  private final ListingPaywallOptionsModule module;

  /**
   * Called at most once per Lazy, on its first get(), not when this factory's get() runs.
   */
  private final javax.inject.Provider<DataStore> dataStoreProvider;

  public ListingPaywallOptionsModule_ProvidePaywallOptionsListFactoryFactory(
      ListingPaywallOptionsModule module,
      javax.inject.Provider<DataStore> dataStoreProvider) {
    assert module != null;
    this.module = module;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ListingPaywallOptionsDataStoreFactory get() {
    return Preconditions.checkNotNull(
        module.createPaywallListDataStoreFactory(DoubleCheck.lazy(dataStoreProvider)),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListingPaywallOptionsDataStoreFactory> create(
      ListingPaywallOptionsModule module,
      javax.inject.Provider<DataStore> dataStoreProvider) {
    return new ListingPaywallOptionsModule_ProvidePaywallOptionsListFactoryFactory(module, dataStoreProvider);
  }
}
