/*
 * Supplies a UserAuthenticationRepository for Google sign-in by asking the module to build one
 * from a data-store factory taken from the injected provider. get() delegates to
 * provideRepository(), which fetches a fresh data-store factory from the provider on every call
 * and rejects a null result with a NullPointerException. The static create() only wraps the
 * constructor.
 */
package olx.modules.userauth.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.userauth.data.datasource.UserAuthenticationDataStoreFactory;
import olx.modules.userauth.domain.repository.UserAuthenticationRepository;

public final class GoogleSignInAuthenticationModule_ProvideRepositoryFactory implements Factory<UserAuthenticationRepository> {
  private final GoogleSignInAuthenticationModule module;
  private final Provider<UserAuthenticationDataStoreFactory> dataStoreFactoryProvider;

  /**
   * The asserts run only when JVM assertions are enabled; with them off, a null argument is stored
   * anyway and fails at the first get().
   */
  public GoogleSignInAuthenticationModule_ProvideRepositoryFactory(GoogleSignInAuthenticationModule module, Provider<UserAuthenticationDataStoreFactory> dataStoreFactoryProvider) {
    assert module != null;
    this.module = module;
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  @Override
  public UserAuthenticationRepository get() {
    return provideRepository();
  }

  public UserAuthenticationRepository provideRepository() {
    return Preconditions.checkNotNull(
    module.provideRepository(dataStoreFactoryProvider.get()),
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserAuthenticationRepository> create(GoogleSignInAuthenticationModule module, Provider<UserAuthenticationDataStoreFactory> dataStoreFactoryProvider) {
    return new GoogleSignInAuthenticationModule_ProvideRepositoryFactory(module, dataStoreFactoryProvider);
  }
}
