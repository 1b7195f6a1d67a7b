/*
 * Supplies a NearbyPlacesRepository through a Dagger Factory. Each get() call goes to
 * providePlacesRepository. That method asks the stored provider for a NearbyPlacesRepositoryImpl
 * and passes it to the module's provideNearbyPlacesRepository, and injection receives the module's
 * return value. create() builds the factory from a module and that provider.
 */
package olx.modules.geolocation.dependency.openapi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.geolocation.data.repository.NearbyPlacesRepositoryImpl;
import olx.modules.geolocation.domain.repository.NearbyPlacesRepository;

public final class OpenApi2GeolocationActivityModule_ProvidePlacesRepositoryFactory implements Factory {
  private final OpenApi2GeolocationActivityModule module;

  private final Provider<NearbyPlacesRepositoryImpl> provider;

  @Override
  public Object get() {
    return providePlacesRepository();
  }

  public OpenApi2GeolocationActivityModule_ProvidePlacesRepositoryFactory(OpenApi2GeolocationActivityModule module, Provider<NearbyPlacesRepositoryImpl> provider) {  
    // These asserts are checked only when the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public NearbyPlacesRepository providePlacesRepository() {  
    return Preconditions.checkNotNull(
          module.provideNearbyPlacesRepository(provider.get()), 
          "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NearbyPlacesRepository> create(OpenApi2GeolocationActivityModule module, Provider<NearbyPlacesRepositoryImpl> provider) {  
    return new OpenApi2GeolocationActivityModule_ProvidePlacesRepositoryFactory(module, provider);
  }
}
