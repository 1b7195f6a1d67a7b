/*
 * Creates the NominalDataStoreFactory from two inputs. It passes the activity straight from its
 * provider but wraps the DataStore provider in DoubleCheck.lazy. That wrapper delays the first
 * dataStoreProvider.get() until the store factory asks for the store. After that it returns the
 * same DataStore on every later request through the same Lazy.
 */
package sea.olxsulley.dependency.modules.payment;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.modules.payment.data.datasource.NominalDataStoreFactory;

public final class OlxIdIabTransactionModule_ProvideTopupDataStoreFactoryFactory implements Factory<NominalDataStoreFactory> {
  private final OlxIdIabTransactionModule module;
  private final Provider<Activity> activityProvider;
  private final Provider<DataStore> dataStoreProvider;

  public OlxIdIabTransactionModule_ProvideTopupDataStoreFactoryFactory(
      OlxIdIabTransactionModule module, 
      Provider<Activity> activityProvider, 
      Provider<DataStore> dataStoreProvider) {  
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public NominalDataStoreFactory get() {  
    return provide();
  }

  /**
   * A fresh Lazy is made on every provide() call, so each store factory returned calls
   * dataStoreProvider.get() separately the first time it needs the store.
   */
  public NominalDataStoreFactory provide() {    return Preconditions.checkNotNull(
        module.provideTopupDataStoreFactory(activityProvider.get(), DoubleCheck.lazy(dataStoreProvider)), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NominalDataStoreFactory> create(
      OlxIdIabTransactionModule module, 
      Provider<Activity> activityProvider, 
      Provider<DataStore> dataStoreProvider) {    return new OlxIdIabTransactionModule_ProvideTopupDataStoreFactoryFactory(module, activityProvider, dataStoreProvider);
  }
}
