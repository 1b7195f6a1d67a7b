/*
 * Supplies the deauthentication repository to Dagger. Each get() asks the provider for a
 * UserDeauthenticationDataStoreFactory and passes it to the module's provideRepository, then
 * rejects a null result. Instances come from the static create method or from the constructor, and
 * both take the module and that provider.
 */
package olx.modules.userauth.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.userauth.data.datasource.UserDeauthenticationDataStoreFactory;
import olx.modules.userauth.domain.repository.UserDeauthenticationRepository;

public final class UserDeauthenticationModule_ProvideRepositoryFactory
    implements Factory<UserDeauthenticationRepository> {
  private final UserDeauthenticationModule module;
  private final Provider<UserDeauthenticationDataStoreFactory> dataStoreFactoryProvider;

  public UserDeauthenticationModule_ProvideRepositoryFactory(
      UserDeauthenticationModule module,
      Provider<UserDeauthenticationDataStoreFactory> dataStoreFactoryProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, on the first get().
    assert module != null;
    this.module = module;
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  @Override
  public UserDeauthenticationRepository get() {
    // The data-store factory is fetched on every call, so sharing depends on how that provider is
    // scoped; a null repository raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideRepository(dataStoreFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserDeauthenticationRepository> create(
      UserDeauthenticationModule module,
      Provider<UserDeauthenticationDataStoreFactory> dataStoreFactoryProvider) {
    return new UserDeauthenticationModule_ProvideRepositoryFactory(
        module, dataStoreFactoryProvider);
  }
}
