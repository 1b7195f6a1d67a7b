/*
 * Adapts the Google sign-in module's data store factory provider to Dagger's Factory interface.
 * Each get() fetches a context, wraps dataStoreProvider in a memoizing Lazy and calls
 * provideDataStoreFactory. The remote data store is therefore only built if and when the returned
 * factory asks for it.
 */
package olx.modules.userauth.presentation.dependency.modules;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.modules.userauth.data.datasource.UserAuthenticationDataStoreFactory;

public final class GoogleSignInAuthenticationModule_ProvideDataStoreFactoryFactory
    implements Factory<UserAuthenticationDataStoreFactory> {
  private final GoogleSignInAuthenticationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DataStore> dataStoreProvider;

  /**
   * The asserts only check for null when assertions are enabled; otherwise a null fails with
   * NullPointerException in get().
   */
  public GoogleSignInAuthenticationModule_ProvideDataStoreFactoryFactory(
      GoogleSignInAuthenticationModule module,
      Provider<Context> contextProvider,
      Provider<DataStore> dataStoreProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public UserAuthenticationDataStoreFactory get() {  
    // DoubleCheck.lazy calls dataStoreProvider.get() on the first Lazy.get() and returns that same
    // value afterwards. Since a new Lazy is made on every call here, that reuse covers one
    // returned factory. A null from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideDataStoreFactory(
            contextProvider.get(), 
            DoubleCheck.lazy(dataStoreProvider)), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, typed as the Factory interface.
   */
  public static Factory<UserAuthenticationDataStoreFactory> create(
      GoogleSignInAuthenticationModule module,
      Provider<Context> contextProvider,
      Provider<DataStore> dataStoreProvider) {  
    return new GoogleSignInAuthenticationModule_ProvideDataStoreFactoryFactory(module, contextProvider, dataStoreProvider);
  }
}
