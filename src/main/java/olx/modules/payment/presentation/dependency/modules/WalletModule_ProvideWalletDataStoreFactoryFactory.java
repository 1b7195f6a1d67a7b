/*
 * Builds a WalletDataStoreFactory on each get() by giving the wallet module a Context taken now
 * and the DataStore provider wrapped by DoubleCheck.lazy, so the data store is created only when
 * the returned factory first calls get() on that Lazy and is then reused within it. A null result
 * from the module is not returned; Preconditions.checkNotNull turns it into a NullPointerException
 * with a fixed message.
 */
package olx.modules.payment.presentation.dependency.modules;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.modules.payment.data.datasource.WalletDataStoreFactory;

public final class WalletModule_ProvideWalletDataStoreFactoryFactory implements Factory {
  private final WalletModule module;
  private final Provider<Context> context;
  private final Provider<DataStore> dataStore;

  public WalletModule_ProvideWalletDataStoreFactoryFactory(WalletModule module, Provider<Context> context, Provider<DataStore> dataStore) {
    // These assertions check only when the JVM runs with assertions enabled; otherwise a null
    // provider shows up later as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert context != null;
    this.context = context;
    assert dataStore != null;
    this.dataStore = dataStore;
  }

  @Override 
  public Object get() {
    return provideWalletDataStoreFactory();
  }

  public WalletDataStoreFactory provideWalletDataStoreFactory() {  
    return Preconditions.checkNotNull(
        module.provideWalletDataStoreFactory(context.get(), DoubleCheck.lazy(dataStore)), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WalletDataStoreFactory> create(WalletModule module, Provider<Context> context, Provider<DataStore> dataStore) {  
    return new WalletModule_ProvideWalletDataStoreFactoryFactory(module, context, dataStore);
  }
}
