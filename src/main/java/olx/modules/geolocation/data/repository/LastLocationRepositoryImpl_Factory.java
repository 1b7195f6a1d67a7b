/*
 * Dagger factory that builds a LastLocationRepositoryImpl from a provider of its data store
 * factory; each get() pulls that provider again.
 */
package olx.modules.geolocation.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.modules.geolocation.data.datasource.LastLocationDataStoreFactory;

public final class LastLocationRepositoryImpl_Factory implements Factory<LastLocationRepositoryImpl> {
  private final Provider<LastLocationDataStoreFactory> dataStoreFactoryProvider;

  public LastLocationRepositoryImpl_Factory(Provider<LastLocationDataStoreFactory> dataStoreFactoryProvider) {  
    // Checked only when assertions are enabled.
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  @Override
  public LastLocationRepositoryImpl get() {  
    // Returns a new repository each time, so any sharing must come from scoping the provider that
    // wraps this factory.
    return new LastLocationRepositoryImpl(dataStoreFactoryProvider.get());  
  }

  public static Factory<LastLocationRepositoryImpl> create(Provider<LastLocationDataStoreFactory> dataStoreFactoryProvider) {  
    return new LastLocationRepositoryImpl_Factory(dataStoreFactoryProvider);
  }
}
