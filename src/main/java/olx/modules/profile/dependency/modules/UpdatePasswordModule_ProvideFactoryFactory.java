/*
 * Supplies an UpdatePasswordDataStoreFactory by handing the module a lazy wrapper around the
 * DataStore provider. The module builds the factory with its activity and that wrapper.
 */
package olx.modules.profile.dependency.modules;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.modules.profile.data.datasource.UpdatePasswordDataStoreFactory;

public final class UpdatePasswordModule_ProvideFactoryFactory
    implements Factory {
  private final UpdatePasswordModule module;
  private final Provider<DataStore> dataStoreProvider;

  @Override
  public Object get()
  {
    return provideFactory();
  }

  public UpdatePasswordModule_ProvideFactoryFactory(
      UpdatePasswordModule module, Provider<DataStore> dataStoreProvider) {
    assert module != null;
    this.module = module;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  public UpdatePasswordDataStoreFactory provideFactory() {
    // DoubleCheck.lazy defers dataStoreProvider.get until the first Lazy.get and reuses that
    // result afterwards, so the data store and its dependencies are built only when the data store
    // factory first needs one. Each call here makes a new wrapper.
    return Preconditions.checkNotNull(
        module.provideDataStoreFactory(DoubleCheck.lazy(dataStoreProvider)),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdatePasswordDataStoreFactory> create(
      UpdatePasswordModule module, Provider<DataStore> dataStoreProvider) {
    return new UpdatePasswordModule_ProvideFactoryFactory(module,
        dataStoreProvider);
  }
}
