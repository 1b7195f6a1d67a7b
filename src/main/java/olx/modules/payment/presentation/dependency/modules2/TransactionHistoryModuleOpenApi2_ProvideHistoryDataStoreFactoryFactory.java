/*
 * Builds a history data store factory by calling the module with the current Context and a Lazy
 * view of the DataStore provider. It fails with NullPointerException if the module returns null.
 * The static create method is the entry point that takes the three inputs.
 */
package olx.modules.payment.presentation.dependency.modules2;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.modules.payment.data.datasource.HistoryDataStoreFactory;

public final class TransactionHistoryModuleOpenApi2_ProvideHistoryDataStoreFactoryFactory implements Factory<HistoryDataStoreFactory> { 
  private final TransactionHistoryModuleOpenApi2 module;
  private final Provider<Context> context;
  private final Provider<DataStore> dataStore;

  public TransactionHistoryModuleOpenApi2_ProvideHistoryDataStoreFactoryFactory(TransactionHistoryModuleOpenApi2 module, Provider<Context> context, Provider<DataStore> dataStore) {  
    assert module != null;
    this.module = module;
    assert context != null;
    this.context = context;
    assert dataStore != null;
    this.dataStore = dataStore;
  }

  @Override public HistoryDataStoreFactory get() {  
    // DoubleCheck.lazy wraps the provider so the DataStore is built only on the Lazy's first get()
    // and reused after that, rather than being built here.
    return Preconditions.checkNotNull(module.provideHistoryDataStoreFactory(context.get(), DoubleCheck.lazy(dataStore)), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HistoryDataStoreFactory> create(TransactionHistoryModuleOpenApi2 module, Provider<Context> context, Provider<DataStore> dataStore) {  
    return new TransactionHistoryModuleOpenApi2_ProvideHistoryDataStoreFactoryFactory(module, context, dataStore);
  }
}
