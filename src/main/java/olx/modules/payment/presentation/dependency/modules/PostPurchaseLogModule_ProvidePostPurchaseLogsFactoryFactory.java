/*
 * Supplies a PurchaseLogDataStoreFactory by wrapping the DataStore provider in a Lazy and passing
 * it to PostPurchaseLogModule.providePostPurchaseLogsFactory, which adds the module's activity.
 */
package olx.modules.payment.presentation.dependency.modules;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.modules.payment.data.datasource.PurchaseLogDataStoreFactory;

public final class PostPurchaseLogModule_ProvidePostPurchaseLogsFactoryFactory implements Factory<PurchaseLogDataStoreFactory> {
  private final PostPurchaseLogModule module;

  private final Provider<DataStore> dataStoreProvider;

  public PostPurchaseLogModule_ProvidePostPurchaseLogsFactoryFactory(PostPurchaseLogModule module,
      Provider<DataStore> dataStoreProvider) {  
    assert module != null;
    this.module = module;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PurchaseLogDataStoreFactory get() {  
    // A fresh Lazy is made on each get(). It calls dataStoreProvider only when first read and
    // returns that same store on later reads, so building the factory never forces the DataStore
    // to be created.
    return Preconditions.checkNotNull(
    		module.providePostPurchaseLogsFactory(DoubleCheck.lazy(dataStoreProvider)), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PurchaseLogDataStoreFactory> create(PostPurchaseLogModule module, Provider<DataStore> dataStoreProvider) {  
    return new PostPurchaseLogModule_ProvidePostPurchaseLogsFactoryFactory(module, dataStoreProvider);
  }
}
