/*
 * Dagger factory producing NearbyPlacesRepositoryImpl instances, each built from a fresh get() on
 * the data store factory provider.
 */
package olx.modules.geolocation.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.modules.geolocation.data.datasource.NearbyPlacesDataStoreFactory;

public final class NearbyPlacesRepositoryImpl_Factory implements Factory<NearbyPlacesRepositoryImpl> {
  private final Provider<NearbyPlacesDataStoreFactory> dataStoreFactoryProvider;

  public NearbyPlacesRepositoryImpl_Factory(Provider<NearbyPlacesDataStoreFactory> dataStoreFactoryProvider) {  
    // Only enforced when assertions are enabled.
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  @Override
  public NearbyPlacesRepositoryImpl get() {  
    // Unscoped: each call builds a new repository around whatever the provider returns.
    return new NearbyPlacesRepositoryImpl(dataStoreFactoryProvider.get());  
  }

  public static Factory<NearbyPlacesRepositoryImpl> create(Provider<NearbyPlacesDataStoreFactory> dataStoreFactoryProvider) {  
    return new NearbyPlacesRepositoryImpl_Factory(dataStoreFactoryProvider);
  }
}
