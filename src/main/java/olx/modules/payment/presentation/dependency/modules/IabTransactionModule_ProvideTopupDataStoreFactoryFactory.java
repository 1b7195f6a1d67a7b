/*
 * Supplies a NominalDataStoreFactory that IabTransactionModule builds from an Activity and a
 * lazily resolved DataStore. Because the DataStore provider is wrapped in a Lazy, the DataStore is
 * requested only when the built factory first reads it, not when this factory runs.
 */
package olx.modules.payment.presentation.dependency.modules;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.modules.payment.data.datasource.NominalDataStoreFactory;

public final class IabTransactionModule_ProvideTopupDataStoreFactoryFactory implements Factory<NominalDataStoreFactory> {
  private final IabTransactionModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<DataStore> dataStoreProvider;

  public IabTransactionModule_ProvideTopupDataStoreFactoryFactory(IabTransactionModule module,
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
    // DoubleCheck.lazy makes a new Lazy on each get(). That Lazy calls dataStoreProvider at most
    // once, on its first read, and returns the cached value afterwards.
    return Preconditions.checkNotNull(
    		module.provideNominalDataStoreFactory(activityProvider.get(), DoubleCheck.lazy(dataStoreProvider)), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NominalDataStoreFactory> create(IabTransactionModule module, Provider<Activity> activityProvider, Provider<DataStore> dataStoreProvider) {  
    return new IabTransactionModule_ProvideTopupDataStoreFactoryFactory(module, activityProvider, dataStoreProvider);
  }
}
