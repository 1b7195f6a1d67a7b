/*
 * Adapts the email module's data store factory provider to Dagger's Factory interface. Each get()
 * reads a context from contextProvider, wraps dataStoreProvider in a memoizing Lazy and passes
 * both to provideDataStoreFactory.
 */
package olx.modules.userauth.presentation.dependency.modules;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.modules.userauth.data.datasource.UserAuthenticationDataStoreFactory;

public final class EmailAuthenticationModule_ProvideDataStoreFactoryFactory
    implements Factory<UserAuthenticationDataStoreFactory> {
  private final EmailAuthenticationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DataStore> dataStoreProvider;

  /**
   * The asserts only run when assertions are enabled. Otherwise a null argument is stored and
   * fails later with NullPointerException inside get().
   */
  public EmailAuthenticationModule_ProvideDataStoreFactoryFactory(
      EmailAuthenticationModule module,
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
    // DoubleCheck.lazy defers dataStoreProvider.get() until the first Lazy.get() and returns that
    // same value afterwards. Each call here makes a new Lazy, so that memoizing holds per returned
    // factory. A null result from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideDataStoreFactory(
            contextProvider.get(), 
            DoubleCheck.lazy(dataStoreProvider)), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, returned as the Factory interface type.
   */
  public static Factory<UserAuthenticationDataStoreFactory> create(
      EmailAuthenticationModule module,
      Provider<Context> contextProvider,
      Provider<DataStore> dataStoreProvider) {  
    return new EmailAuthenticationModule_ProvideDataStoreFactoryFactory(module, contextProvider, dataStoreProvider);
  }
}
