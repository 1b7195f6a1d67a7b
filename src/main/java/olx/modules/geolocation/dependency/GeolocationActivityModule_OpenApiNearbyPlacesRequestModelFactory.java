/*
 * A Dagger factory that produces a NearbyPlacesRequestModel on each get() by calling the module's
 * provideNearbyPlacesRequestModel, and rejects a null result.
 */
package olx.modules.geolocation.dependency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.modules.geolocation.data.models.request.NearbyPlacesRequestModel;

/**
 * A factory for retrieving required dependencies for a module to provide.
 */
public final class GeolocationActivityModule_OpenApiNearbyPlacesRequestModelFactory implements
    Factory<NearbyPlacesRequestModel> {
  private final GeolocationActivityModule module;

  public GeolocationActivityModule_OpenApiNearbyPlacesRequestModelFactory(
          GeolocationActivityModule module) {
    // The assert only runs when assertions are enabled. Otherwise a null module would surface
    // later, in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public NearbyPlacesRequestModel get() {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
            module.provideNearbyPlacesRequestModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NearbyPlacesRequestModel> create(
      GeolocationActivityModule module) {
    return new GeolocationActivityModule_OpenApiNearbyPlacesRequestModelFactory(module);
  }
}
