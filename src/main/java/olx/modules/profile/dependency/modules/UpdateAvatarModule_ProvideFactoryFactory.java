/*
 * Supplies an UpdateAvatarDataStoreFactory by giving the module a lazy wrapper around the
 * DataStore provider rather than a built DataStore. get and provideFactory share this path, and
 * each call makes a new wrapper and calls the module again.
 */
package olx.modules.profile.dependency.modules;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.modules.profile.data.datasource.UpdateAvatarDataStoreFactory;

public final class UpdateAvatarModule_ProvideFactoryFactory
    implements Factory {
  private final UpdateAvatarModule module;
  private final Provider<DataStore> dataStoreProvider;

  @Override
  public Object get()
  {
    return provideFactory();
  }

  public UpdateAvatarModule_ProvideFactoryFactory(UpdateAvatarModule module,
      Provider<DataStore> dataStoreProvider) {
    assert module != null;
    this.module = module;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  public UpdateAvatarDataStoreFactory provideFactory() {
    // DoubleCheck.lazy postpones dataStoreProvider.get until the first Lazy.get and then returns
    // that first result on later calls, so no data store is built when this method runs.
    return Preconditions.checkNotNull(
        module.provideDataStoreFactory(DoubleCheck.lazy(dataStoreProvider)),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateAvatarDataStoreFactory> create(
      UpdateAvatarModule module, Provider<DataStore> dataStoreProvider) {
    return new UpdateAvatarModule_ProvideFactoryFactory(module,
        dataStoreProvider);
  }
}
