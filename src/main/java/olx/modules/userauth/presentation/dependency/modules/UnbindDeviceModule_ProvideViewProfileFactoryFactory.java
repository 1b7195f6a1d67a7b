/*
 * Supplies the UnbindDeviceDataStoreFactory: on each get() it wraps the DataStore provider in a
 * fresh Lazy and passes it to the module, which pairs it with the module's activity. A null result
 * is rejected with a NullPointerException.
 */
package olx.modules.userauth.presentation.dependency.modules;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.modules.userauth.data.datasource.UnbindDeviceDataStoreFactory;

public final class UnbindDeviceModule_ProvideViewProfileFactoryFactory implements Factory<UnbindDeviceDataStoreFactory> {
  private final UnbindDeviceModule module;
  private final Provider<DataStore> dataStoreProvider;

  public UnbindDeviceModule_ProvideViewProfileFactoryFactory(UnbindDeviceModule module, Provider<DataStore> dataStoreProvider) {
    assert module != null;
    this.module = module;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public UnbindDeviceDataStoreFactory get() {
    return provideDataStoreFactory();
  }

  public UnbindDeviceDataStoreFactory provideDataStoreFactory() {
    // Wrapping the provider with DoubleCheck.lazy means no DataStore is built here; the store is
    // created on the Lazy's first read, and later reads through the same Lazy reuse that one
    // instance.
    return Preconditions.checkNotNull(
    module.provideDataStoreFactory(DoubleCheck.lazy(dataStoreProvider)),
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UnbindDeviceDataStoreFactory> create(UnbindDeviceModule module, Provider<DataStore> dataStoreProvider) {
    return new UnbindDeviceModule_ProvideViewProfileFactoryFactory(module, dataStoreProvider);
  }
}
