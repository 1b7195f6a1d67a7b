/*
 * Builds a HistoryDataStoreFactory on each get() call by asking the module, passing the current
 * Context and a Lazy view of the data-store provider. No instance is cached here, so repeated
 * get() calls mean repeated module calls.
 */
package olx.modules.payment.presentation.dependency.modules;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.modules.payment.data.datasource.HistoryDataStoreFactory;

public final class TransactionHistoryModule_ProvideHistoryDataStoreFactoryFactory implements Factory<HistoryDataStoreFactory> {
  private final TransactionHistoryModule module;
  private final Provider<Context> contextProvider;
  private final Provider<DataStore> dataStoreProvider;

  @Override
public HistoryDataStoreFactory get() {
    return provideHistoryDataStoreFactory();
  }

  public TransactionHistoryModule_ProvideHistoryDataStoreFactoryFactory(TransactionHistoryModule module, Provider<Context> contextProvider, Provider<DataStore> dataStoreProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  public HistoryDataStoreFactory provideHistoryDataStoreFactory() {  
    // DoubleCheck.lazy wraps the provider so the data store is not created now; the first get() on
    // the Lazy creates it, and later calls return that same instance. A null result from the
    // module throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideHistoryDataStoreFactory(contextProvider.get(), DoubleCheck.lazy(dataStoreProvider)), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HistoryDataStoreFactory> create(TransactionHistoryModule module, Provider<Context> contextProvider, Provider<DataStore> dataStoreProvider) {  
    return new TransactionHistoryModule_ProvideHistoryDataStoreFactoryFactory(module, contextProvider, dataStoreProvider);
  }
}
