/*
 * Supplies the token module's UserAuthenticationDataStoreFactory from a Context provider and a
 * DataStore provider. On each get() it takes a Context, wraps the DataStore provider in a Lazy and
 * passes both to the module, rejecting a null result with a NullPointerException.
 */
package olx.modules.userauth.presentation.dependency.modules;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.modules.userauth.data.datasource.UserAuthenticationDataStoreFactory;

public final class I2TokenAuthenticationModule_ProvideDataStoreFactoryFactory implements Factory<UserAuthenticationDataStoreFactory> {
  private final I2TokenAuthenticationModule module;
  private final Provider<Context> contextProvider;
  private final Provider<DataStore> dataStoreProvider;

  public I2TokenAuthenticationModule_ProvideDataStoreFactoryFactory(I2TokenAuthenticationModule module, Provider<Context> contextProvider, Provider<DataStore> dataStoreProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public UserAuthenticationDataStoreFactory get() {
    return provideDataStoreFactory();
  }

  public UserAuthenticationDataStoreFactory provideDataStoreFactory() {
    // DoubleCheck.lazy defers calling dataStoreProvider until the Lazy is first read, then returns
    // that same instance on later reads; a new Lazy is made on each call, so two built factories
    // never share one Lazy.
    return Preconditions.checkNotNull(
    module.provideDataStoreFactory(contextProvider.get(), DoubleCheck.lazy(dataStoreProvider)),
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserAuthenticationDataStoreFactory> create(I2TokenAuthenticationModule module, Provider<Context> contextProvider, Provider<DataStore> dataStoreProvider) {
    return new I2TokenAuthenticationModule_ProvideDataStoreFactoryFactory(module, contextProvider, dataStoreProvider);
  }
}
