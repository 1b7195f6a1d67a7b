/*
 * Supplies an UpdatePasswordRepository by passing one UpdatePasswordDataStoreFactory from its
 * provider to the module's provideRepository, which builds an UpdatePasswordRepositoryImpl around
 * it. get and provideRepository return the same result.
 */
package olx.modules.profile.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.profile.data.datasource.UpdatePasswordDataStoreFactory;
import olx.modules.profile.domain.repository.UpdatePasswordRepository;

public final class UpdatePasswordModule_ProvideRepositoryFactory implements Factory {
  private final UpdatePasswordModule module;
  private final Provider<UpdatePasswordDataStoreFactory>
      dataStoreFactoryProvider;

  @Override
  public Object get()
  {
    return provideRepository();
  }

  public UpdatePasswordModule_ProvideRepositoryFactory(
      UpdatePasswordModule module,
      Provider<UpdatePasswordDataStoreFactory> dataStoreFactoryProvider) {
    // Null arguments are rejected here only with assertions enabled; otherwise they fail on first
    // use in provideRepository.
    assert module != null;
    this.module = module;
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  public UpdatePasswordRepository provideRepository() {
    // Each call fetches the data store factory again and calls the module again; a null result
    // becomes a NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideRepository(dataStoreFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdatePasswordRepository> create(
      UpdatePasswordModule module,
      Provider<UpdatePasswordDataStoreFactory> dataStoreFactoryProvider) {
    return new UpdatePasswordModule_ProvideRepositoryFactory(module,
        dataStoreFactoryProvider);
  }
}
