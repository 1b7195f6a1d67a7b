/*
 * Supplies the apply-promo data store factory by giving the module a lazy handle to the DataStore
 * instead of a built one. The store is created only when the data store factory first asks for it.
 */
package olx.modules.promote.dependency.modules;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.modules.promote.data.datasource.ApplyPromoDataStoreFactory;

public final class ApplyPromoModule_ProvideApplyPromoFactoryFactory implements Factory<ApplyPromoDataStoreFactory> {
  private final ApplyPromoModule module;

  private final Provider<DataStore> dataStoreProvider;

  public ApplyPromoModule_ProvideApplyPromoFactoryFactory(
      ApplyPromoModule module, Provider<DataStore> dataStoreProvider) {
    assert module != null;
    this.module = module;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ApplyPromoDataStoreFactory get() {
    // DoubleCheck.lazy wraps the provider so that the first Lazy.get() calls dataStoreProvider
    // once and caches the result. Later calls on the same Lazy return that instance, while each
    // call of this get() makes a new Lazy.
    return Preconditions.checkNotNull(
        module.provideApplyPromoDataStoreFactory(DoubleCheck.lazy(dataStoreProvider)), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApplyPromoDataStoreFactory> create(
      ApplyPromoModule module, Provider<DataStore> dataStoreProvider) {
    return new ApplyPromoModule_ProvideApplyPromoFactoryFactory(module, dataStoreProvider);
  }
}
