/*
 * Provides the apply-paywall data store factory. Each get calls the module's
 * provideApplyPaywallFactory, passing the DataStore provider wrapped as a Lazy, and rejects a null
 * result.
 */
package olx.modules.promote.dependency.modules;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.modules.promote.data.datasource.ApplyPaywallDataStoreFactory;

public final class ApplyPaywallModule_ProvideApplyPaywallFactoryFactory  implements Factory<ApplyPaywallDataStoreFactory> {

  private final ApplyPaywallModule module;
  private final Provider<DataStore> dataStoreProvider;

  public ApplyPaywallModule_ProvideApplyPaywallFactoryFactory(ApplyPaywallModule module, Provider<DataStore> dataStoreProvider) {  
    assert module != null;
    this.module = module;  
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;  
  }  
  
  @Override
  public ApplyPaywallDataStoreFactory get() {  
    // DoubleCheck.lazy defers the DataStore provider until the Lazy's first get and then caches
    // the value. As a result, each factory built here holds its own lazily created store.
    return Preconditions.checkNotNull(  
        module.provideApplyPaywallFactory(DoubleCheck.lazy(dataStoreProvider)),   
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApplyPaywallDataStoreFactory> create(ApplyPaywallModule module, Provider<DataStore> dataStoreProvider) {  
    return new ApplyPaywallModule_ProvideApplyPaywallFactoryFactory(module, dataStoreProvider);
  }
}
