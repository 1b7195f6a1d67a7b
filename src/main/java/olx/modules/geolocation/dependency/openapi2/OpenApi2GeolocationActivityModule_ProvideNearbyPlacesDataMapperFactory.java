/*
 * Factory for the nearby-places mapper. Each get() fetches an inner ApiToDataMapper and a
 * NearbyPlaces instance and passes both to the module, which wraps them in a new
 * OpenApi2NearbyPlacesDataMapper.
 */
package olx.modules.geolocation.dependency.openapi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.geolocation.data.models.response.NearbyPlaces;

public final class OpenApi2GeolocationActivityModule_ProvideNearbyPlacesDataMapperFactory implements Factory<ApiToDataMapper> {
  private final OpenApi2GeolocationActivityModule module;
  /**
   * Resolves the inner mapper; the module takes it as the first argument of the composed mapper.
   */
  private final Provider<ApiToDataMapper> mapperProvider;
  private final Provider<NearbyPlaces> placesProvider;

  public OpenApi2GeolocationActivityModule_ProvideNearbyPlacesDataMapperFactory(OpenApi2GeolocationActivityModule module, Provider<ApiToDataMapper> mapperProvider, Provider<NearbyPlaces> placesProvider) {  
    assert module != null;
    this.module = module;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert placesProvider != null;
    this.placesProvider = placesProvider;
  }

  @Override
  public ApiToDataMapper get() {  
    // Because the NearbyPlaces binding is unscoped, each mapper produced here receives its own
    // NearbyPlaces object.
    return Preconditions.checkNotNull(
        module.provideNearbyPlacesDataMapper(mapperProvider.get(), placesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiToDataMapper> create(OpenApi2GeolocationActivityModule module, Provider<ApiToDataMapper> mapperProvider, Provider<NearbyPlaces> placesProvider) {  
    return new OpenApi2GeolocationActivityModule_ProvideNearbyPlacesDataMapperFactory(module, mapperProvider, placesProvider);
  }
}
