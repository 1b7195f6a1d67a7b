/*
 * A Dagger factory for the nearby-places ApiToDataMapper. Each get() resolves a get-place mapper
 * and a NearbyPlaces instance from its providers and passes both to provideNearbyPlacesDataMapper.
 * A null result is rejected.
 */
package olx.modules.geolocation.dependency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.geolocation.data.models.response.NearbyPlaces;

/**
 * A factory for retrieving required dependencies for a module to provide.
 */
public final class GeolocationActivityModule_ProvideNearbyPlacesDataMapperFactory implements
        Factory<ApiToDataMapper> {
  private final GeolocationActivityModule module;
  /**
   * Supplies the get-place mapper that becomes the first argument to the nearby-places mapper.
   */
  private final Provider<ApiToDataMapper> mapperProvider;
  private final Provider<NearbyPlaces> placesProvider;

  public GeolocationActivityModule_ProvideNearbyPlacesDataMapperFactory(
          GeolocationActivityModule module,
          Provider<ApiToDataMapper> mapperProvider,
          Provider<NearbyPlaces> placesProvider) {
    assert module != null;
    this.module = module;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert placesProvider != null;
    this.placesProvider = placesProvider;
  }

  @Override
  public ApiToDataMapper get() {
    // Each call resolves both providers again, so a new NearbyPlaces and a new composed mapper
    // come back each time unless those bindings share instances.
    return Preconditions.checkNotNull(
    		module.provideNearbyPlacesDataMapper(mapperProvider.get(), placesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiToDataMapper> create(
          GeolocationActivityModule module,
          Provider<ApiToDataMapper> mapperProvider,
          Provider<NearbyPlaces> placesProvider) {
    return new GeolocationActivityModule_ProvideNearbyPlacesDataMapperFactory(
            module, mapperProvider, placesProvider);
  }
}
