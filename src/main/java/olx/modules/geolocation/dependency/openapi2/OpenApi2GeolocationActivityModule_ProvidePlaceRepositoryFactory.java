/*
 * Supplies a GetPlaceRepository through a Dagger Factory. Each get() call goes to
 * providePlaceRepository. That method asks the stored provider for a GetPlaceRepositoryImpl,
 * passes it to the module's provideGetPlaceRepository and returns the module's choice. create()
 * builds the factory from a module and that provider.
 */
package olx.modules.geolocation.dependency.openapi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.geolocation.data.repository.GetPlaceRepositoryImpl;
import olx.modules.geolocation.domain.repository.GetPlaceRepository;

public final class OpenApi2GeolocationActivityModule_ProvidePlaceRepositoryFactory implements Factory {
  private final OpenApi2GeolocationActivityModule module;

  private final Provider<GetPlaceRepositoryImpl> provider;

  @Override
  public Object get() {
    return providePlaceRepository();
  }

  public OpenApi2GeolocationActivityModule_ProvidePlaceRepositoryFactory(OpenApi2GeolocationActivityModule module, Provider<GetPlaceRepositoryImpl> provider) {  
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public GetPlaceRepository providePlaceRepository() {  
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so callers of get() never receive null.
    return Preconditions.checkNotNull(
          module.provideGetPlaceRepository(provider.get()), 
          "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetPlaceRepository> create(OpenApi2GeolocationActivityModule module, Provider<GetPlaceRepositoryImpl> provider) {  
    return new OpenApi2GeolocationActivityModule_ProvidePlaceRepositoryFactory(module, provider);
  }
}
