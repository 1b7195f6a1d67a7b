/*
 * Creates the UserDeauthenticationDataStoreFactory by passing a Context and a lazily resolved
 * DataStore to UserDeauthenticationModule.provideDataStoreFactory and throwing if the module
 * returns null. It turns its plain Provider<DataStore> into the Lazy<DataStore> that the module
 * method expects.
 */
package olx.modules.userauth.presentation.dependency.modules;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.modules.userauth.data.datasource.UserDeauthenticationDataStoreFactory;

public final class UserDeauthenticationModule_ProvideDataStoreFactoryFactory implements Factory<UserDeauthenticationDataStoreFactory> {
  private final UserDeauthenticationModule module;
  private final Provider<Context> contextProvider;
  private final Provider<DataStore> dataStoreProvider;

  public UserDeauthenticationModule_ProvideDataStoreFactoryFactory(UserDeauthenticationModule module, Provider<Context> contextProvider, Provider<DataStore> dataStoreProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override 
  public UserDeauthenticationDataStoreFactory get() {
    return provideDataStoreFactory();
  }

  public UserDeauthenticationDataStoreFactory provideDataStoreFactory() {  
    // DoubleCheck.lazy wraps the provider so the DataStore is requested only on the first
    // Lazy.get(), and that same instance is returned afterwards; a new Lazy is made on each call
    // here, so separately provided factories do not share one store.
    return Preconditions.checkNotNull(
        module.provideDataStoreFactory(contextProvider.get(), DoubleCheck.lazy(dataStoreProvider)), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserDeauthenticationDataStoreFactory> create(UserDeauthenticationModule module, Provider<Context> contextProvider, Provider<DataStore> dataStoreProvider) {  
    return new UserDeauthenticationModule_ProvideDataStoreFactoryFactory(module, contextProvider, dataStoreProvider);
  }
}
