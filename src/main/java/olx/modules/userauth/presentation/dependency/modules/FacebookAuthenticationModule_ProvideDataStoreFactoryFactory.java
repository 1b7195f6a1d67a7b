/*
 * Adapts the Facebook module's data store factory provider to Dagger's Factory interface. Each
 * get() takes a context from contextProvider, wraps dataStoreProvider in a memoizing Lazy and
 * passes both to provideDataStoreFactory.
 */
package olx.modules.userauth.presentation.dependency.modules;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.modules.userauth.data.datasource.UserAuthenticationDataStoreFactory;

public final class FacebookAuthenticationModule_ProvideDataStoreFactoryFactory
    implements Factory<UserAuthenticationDataStoreFactory> {
  private final FacebookAuthenticationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DataStore> dataStoreProvider;

  /**
   * Null arguments are caught here only when assertions are enabled; otherwise they fail with
   * NullPointerException on get().
   */
  public FacebookAuthenticationModule_ProvideDataStoreFactoryFactory(
      FacebookAuthenticationModule module,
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
    // DoubleCheck.lazy leaves dataStoreProvider untouched until the first Lazy.get() and then
    // returns that same instance every time. Because each call here builds a fresh Lazy, that
    // reuse is per returned factory. A null from the module throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideDataStoreFactory(
            contextProvider.get(), 
            DoubleCheck.lazy(dataStoreProvider)), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation path equivalent to the constructor.
   */
  public static Factory<UserAuthenticationDataStoreFactory> create(
      FacebookAuthenticationModule module,
      Provider<Context> contextProvider,
      Provider<DataStore> dataStoreProvider) {  
    return new FacebookAuthenticationModule_ProvideDataStoreFactoryFactory(module, contextProvider, dataStoreProvider);
  }
}
