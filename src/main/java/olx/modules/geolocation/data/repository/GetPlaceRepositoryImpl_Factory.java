/*
 * Dagger factory that builds a GetPlaceRepositoryImpl from a provider of its data store factory,
 * asking that provider again on each get().
 */
package olx.modules.geolocation.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.modules.geolocation.data.datasource.GetPlaceDataStoreFactory;

public final class GetPlaceRepositoryImpl_Factory implements Factory<GetPlaceRepositoryImpl> {
  private final Provider<GetPlaceDataStoreFactory> dataStoreFactoryProvider;

  public GetPlaceRepositoryImpl_Factory(Provider<GetPlaceDataStoreFactory> dataStoreFactoryProvider) {  
    // The assert only runs when assertions are enabled.
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  @Override
  public GetPlaceRepositoryImpl get() {  
    // A new repository on every call; this factory adds no scoping.
    return new GetPlaceRepositoryImpl(dataStoreFactoryProvider.get());  
  }

  public static Factory<GetPlaceRepositoryImpl> create(Provider<GetPlaceDataStoreFactory> dataStoreFactoryProvider) {  
    return new GetPlaceRepositoryImpl_Factory(dataStoreFactoryProvider);
  }
}
