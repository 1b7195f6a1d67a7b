/*
 * Binds GetPlaceRepository to whatever the activity module returns when handed a
 * GetPlaceRepositoryImpl, so callers depend only on the interface. The implementation comes from
 * its own provider on every get call.
 */
package olx.modules.geolocation.dependency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.geolocation.data.repository.GetPlaceRepositoryImpl;
import olx.modules.geolocation.domain.repository.GetPlaceRepository;

public final class GeolocationActivityModule_ProvidePlaceRepositoryFactory
  implements Factory<GetPlaceRepository>
{
  private final GeolocationActivityModule module;
  private final Provider<GetPlaceRepositoryImpl> provider;

  @Override
  public GetPlaceRepository get()
  {
    return providePlaceRepository();
  }

  public GeolocationActivityModule_ProvidePlaceRepositoryFactory(GeolocationActivityModule module, Provider<GetPlaceRepositoryImpl> provider)
  {

    assert module != null;
    this.module = module;

    assert provider != null;
    this.provider = provider;
  }

  public GetPlaceRepository providePlaceRepository()
  {
    // Delegates to the module's provideGetPlaceRepository; a null return becomes a
    // NullPointerException carrying the message below rather than being passed on.
    return 
      Preconditions.checkNotNull(
      this.module.provideGetPlaceRepository(this.provider.get()), 
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetPlaceRepository> create(GeolocationActivityModule module, Provider<GetPlaceRepositoryImpl> provider)
  {
    return new GeolocationActivityModule_ProvidePlaceRepositoryFactory(module, provider);
  }
}
