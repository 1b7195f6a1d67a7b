/*
 * Dagger factory that builds the dev-payload data store factory. It hands the module a lazy view
 * of the DataStore provider instead of a store that is already built.
 */
package olx.modules.payment.presentation.dependency.modules;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.modules.payment.data.datasource.DevPayloadDataStoreFactory;

public final class DevPayloadModule_ProvideDevPayloadFactoryFactory implements Factory<DevPayloadDataStoreFactory> {
  private final DevPayloadModule module;
  private final Provider<DataStore> dataStoreProvider;

  /**
   * Keeps the provider itself, so building this factory does not build a store.
   */
  public DevPayloadModule_ProvideDevPayloadFactoryFactory(
      DevPayloadModule module,
      Provider<DataStore> dataStoreProvider) {  
    assert module != null;
    this.module = module;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  /**
   * Unlike the other factories, this one does not call get() on the provider. It hands the
   * provider on, wrapped by DoubleCheck.lazy. A null result throws NullPointerException.
   */
  @Override
  public DevPayloadDataStoreFactory get() {  
    return Preconditions.checkNotNull(
        module.provideDataStoreFactory(DoubleCheck.lazy(dataStoreProvider)), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Forwards to the constructor. DoubleCheck.lazy runs once per get, so each store factory that is
   * built gets its own lazy holder and its own store.
   */
  public static Factory<DevPayloadDataStoreFactory> create(
      DevPayloadModule module,
      Provider<DataStore> dataStoreProvider) {  
    return new DevPayloadModule_ProvideDevPayloadFactoryFactory(module, dataStoreProvider);
  }
}
