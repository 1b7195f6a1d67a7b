/*
 * Adapts the email module's repository provider to Dagger's Factory interface. get() pulls a data
 * store factory from its provider and hands it to provideRepository, which wraps it in a
 * UserAuthenticationRepositoryImpl.
 */
package olx.modules.userauth.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.userauth.data.datasource.UserAuthenticationDataStoreFactory;
import olx.modules.userauth.domain.repository.UserAuthenticationRepository;

public final class EmailAuthenticationModule_ProvideRepositoryFactory
    implements Factory<UserAuthenticationRepository> {
  private final EmailAuthenticationModule module;

  private final Provider<UserAuthenticationDataStoreFactory> dataStoreFactoryProvider;

  /**
   * Assertions guard against null only when enabled; without them a null is kept until get()
   * dereferences it.
   */
  public EmailAuthenticationModule_ProvideRepositoryFactory(
      EmailAuthenticationModule module,
      Provider<UserAuthenticationDataStoreFactory> dataStoreFactoryProvider) {  
    assert module != null;
    this.module = module;
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  @Override
  public UserAuthenticationRepository get() {  
    // Each call obtains the data store factory again and asks the module anew. Whether the same
    // repository comes back therefore depends on how this Factory is wrapped by its user. A null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRepository(dataStoreFactoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation path matching the constructor.
   */
  public static Factory<UserAuthenticationRepository> create(
      EmailAuthenticationModule module,
      Provider<UserAuthenticationDataStoreFactory> dataStoreFactoryProvider) {  
    return new EmailAuthenticationModule_ProvideRepositoryFactory(module, dataStoreFactoryProvider);
  }
}
