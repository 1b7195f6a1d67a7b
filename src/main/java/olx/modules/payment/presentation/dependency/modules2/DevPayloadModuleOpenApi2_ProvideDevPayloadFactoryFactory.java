/*
 * Provides the DevPayloadDataStoreFactory, handing the module the DataStore provider wrapped by
 * DoubleCheck.lazy rather than a built store. The store is therefore created on the first
 * Lazy.get() and then cached within that Lazy, while each call of this factory makes a new Lazy
 * and asks the module for a new data store factory.
 */
package olx.modules.payment.presentation.dependency.modules2;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.modules.payment.data.datasource.DevPayloadDataStoreFactory;

public final class DevPayloadModuleOpenApi2_ProvideDevPayloadFactoryFactory implements Factory {
  private final DevPayloadModuleOpenApi2 module;
  private final Provider<DataStore> dataStore;

  public DevPayloadModuleOpenApi2_ProvideDevPayloadFactoryFactory(DevPayloadModuleOpenApi2 module, Provider<DataStore> dataStore) {
    assert module != null;
    this.module = module;
    assert dataStore != null;
    this.dataStore = dataStore;
  }

  @Override 
  public Object get() {
    return provideDevPayloadDataStoreFactory();
  }

  public DevPayloadDataStoreFactory provideDevPayloadDataStoreFactory() {  
    // A null data store factory from the module becomes a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideDevPayloadDataStoreFactory(DoubleCheck.lazy(dataStore)), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DevPayloadDataStoreFactory> create(DevPayloadModuleOpenApi2 module, Provider<DataStore> dataStore) {  
    return new DevPayloadModuleOpenApi2_ProvideDevPayloadFactoryFactory(module, dataStore);
  }
}
