/*
 * Supplies the token module's UserAuthenticationRepository: each get() fetches a data-store
 * factory from the provider, hands it to the module's provideRepository() and fails with a
 * NullPointerException if the module returns null.
 */
package olx.modules.userauth.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.userauth.data.datasource.UserAuthenticationDataStoreFactory;
import olx.modules.userauth.domain.repository.UserAuthenticationRepository;

public final class I2TokenAuthenticationModule_ProvideRepositoryFactory implements Factory<UserAuthenticationRepository> {
  private final I2TokenAuthenticationModule module;
  private final Provider<UserAuthenticationDataStoreFactory> dataStoreFactoryProvider;

  /**
   * The asserts check the arguments only when assertions are enabled; with them off, a null module
   * or provider is stored and the failure appears at the first get() instead.
   */
  public I2TokenAuthenticationModule_ProvideRepositoryFactory(I2TokenAuthenticationModule module, Provider<UserAuthenticationDataStoreFactory> dataStoreFactoryProvider) {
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

  /**
   * Static entry for building this factory; it does nothing beyond calling the constructor.
   */
  public static Factory<UserAuthenticationRepository> create(I2TokenAuthenticationModule module, Provider<UserAuthenticationDataStoreFactory> dataStoreFactoryProvider) {
    return new I2TokenAuthenticationModule_ProvideRepositoryFactory(module, dataStoreFactoryProvider);
  }
}
