/*
 * Supplies an UpdateAvatarRepository by passing one UpdateAvatarDataStoreFactory from its provider
 * to the module's provideRepository. get and provideRepository return the same result, and each
 * call repeats the lookup and the module call.
 */
package olx.modules.profile.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.profile.data.datasource.UpdateAvatarDataStoreFactory;
import olx.modules.profile.domain.repository.UpdateAvatarRepository;

public final class UpdateAvatarModule_ProvideRepositoryFactory
    implements Factory {
  private final UpdateAvatarModule module;
  private final Provider<UpdateAvatarDataStoreFactory> dataStoreFactoryProvider;

  @Override
  public Object get()
  {
    return provideRepository();
  }

  public UpdateAvatarModule_ProvideRepositoryFactory(
      UpdateAvatarModule module,
      Provider<UpdateAvatarDataStoreFactory> dataStoreFactoryProvider) {
    // Checked only with assertions enabled; a null slipping through fails on the first
    // provideRepository call.
    assert module != null;
    this.module = module;
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  public UpdateAvatarRepository provideRepository() {
    // A null repository from the module makes checkNotNull throw NullPointerException with the
    // message shown.
    return Preconditions.checkNotNull(module.provideRepository(dataStoreFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateAvatarRepository> create(
      UpdateAvatarModule module,
      Provider<UpdateAvatarDataStoreFactory> dataStoreFactoryProvider) {
    return new UpdateAvatarModule_ProvideRepositoryFactory(module,
        dataStoreFactoryProvider);
  }
}
