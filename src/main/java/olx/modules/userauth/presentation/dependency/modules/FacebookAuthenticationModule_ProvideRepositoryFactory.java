/*
 * Adapts the Facebook module's repository provider to Dagger's Factory interface. get() takes a
 * data store factory from dataStoreFactoryProvider and hands it to provideRepository, which
 * returns a UserAuthenticationRepositoryImpl over it.
 */
package olx.modules.userauth.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.userauth.data.datasource.UserAuthenticationDataStoreFactory;
import olx.modules.userauth.domain.repository.UserAuthenticationRepository;

public final class FacebookAuthenticationModule_ProvideRepositoryFactory
    implements Factory<UserAuthenticationRepository> {
  private final FacebookAuthenticationModule module;

  private final Provider<UserAuthenticationDataStoreFactory> dataStoreFactoryProvider;

  /**
   * When assertions are disabled, null arguments are stored silently and fail later in get().
   */
  public FacebookAuthenticationModule_ProvideRepositoryFactory(
      FacebookAuthenticationModule module,
      Provider<UserAuthenticationDataStoreFactory> dataStoreFactoryProvider) {  
    assert module != null;
    this.module = module;
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  @Override
  public UserAuthenticationRepository get() {  
    // A new repository comes from the module on each call; any reuse across calls depends on how
    // this Factory is wrapped by whoever uses it. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRepository(dataStoreFactoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, returned as Factory.
   */
  public static Factory<UserAuthenticationRepository> create(
      FacebookAuthenticationModule module,
      Provider<UserAuthenticationDataStoreFactory> dataStoreFactoryProvider) {  
    return new FacebookAuthenticationModule_ProvideRepositoryFactory(module, dataStoreFactoryProvider);
  }
}
