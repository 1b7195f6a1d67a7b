/*
 * A Dagger factory that returns a NearbyPlaces from the module's provideNearbyPlaces, making a new
 * empty instance on each get() and rejecting null.
 */
package olx.modules.geolocation.dependency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.modules.geolocation.data.models.response.NearbyPlaces;

/**
 * A factory for retrieving required dependencies for a module to provide.
 */
public final class GeolocationActivityModule_ProvideNearbyPlacesFactory implements
    Factory<NearbyPlaces> {
  private final GeolocationActivityModule module;

  public GeolocationActivityModule_ProvideNearbyPlacesFactory(
          GeolocationActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public NearbyPlaces get() {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
    		module.provideNearbyPlaces(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NearbyPlaces> create(
          GeolocationActivityModule module) {
    return new GeolocationActivityModule_ProvideNearbyPlacesFactory(module);
  }
}
