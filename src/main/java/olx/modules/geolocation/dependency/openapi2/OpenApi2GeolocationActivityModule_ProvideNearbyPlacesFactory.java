/*
 * Factory that returns a new NearbyPlaces from the module on every get(), throwing if the module
 * returns null.
 */
package olx.modules.geolocation.dependency.openapi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.modules.geolocation.data.models.response.NearbyPlaces;

public final class OpenApi2GeolocationActivityModule_ProvideNearbyPlacesFactory implements Factory<NearbyPlaces> {
  private final OpenApi2GeolocationActivityModule module;

  public OpenApi2GeolocationActivityModule_ProvideNearbyPlacesFactory(OpenApi2GeolocationActivityModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public NearbyPlaces get() {  
    // With no caching here, two get() calls return two distinct NearbyPlaces objects.
    return Preconditions.checkNotNull(
        module.provideNearbyPlaces(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NearbyPlaces> create(OpenApi2GeolocationActivityModule module) {  
    return new OpenApi2GeolocationActivityModule_ProvideNearbyPlacesFactory(module);
  }
}
