/*
 * A Dagger factory that returns the module's get-place ApiToDataMapper, calling
 * provideGetPlaceDataMapper again on each get() and rejecting null.
 */
package olx.modules.geolocation.dependency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.responses.mappers.ApiToDataMapper;

/**
 * A factory for retrieving required dependencies for a module to provide.
 */
public final class GeolocationActivityModule_ProvideGetPlaceDataMapperFactory implements
        Factory<ApiToDataMapper> {
  private final GeolocationActivityModule module;

  public GeolocationActivityModule_ProvideGetPlaceDataMapperFactory(
          GeolocationActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ApiToDataMapper get() {
    // There is no caching here, so each call yields a new GetPlaceDataMapper from the module.
    return Preconditions.checkNotNull(
    		module.provideGetPlaceDataMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiToDataMapper> create(
          GeolocationActivityModule module) {
    return new GeolocationActivityModule_ProvideGetPlaceDataMapperFactory(module);
  }
}
