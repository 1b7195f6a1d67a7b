/*
 * Exposes NearbyPlacesRepository to the graph by passing a NearbyPlacesRepositoryImpl from its
 * provider through the activity module's provideNearbyPlacesRepository. No instance is cached
 * here, so each get call repeats that path.
 */
package olx.modules.geolocation.dependency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.geolocation.data.repository.NearbyPlacesRepositoryImpl;
import olx.modules.geolocation.domain.repository.NearbyPlacesRepository;

public final class GeolocationActivityModule_ProvidePlacesRepositoryFactory
  implements Factory<NearbyPlacesRepository>
{
  private final GeolocationActivityModule module;
  private final Provider<NearbyPlacesRepositoryImpl> provider;

  @Override
  public NearbyPlacesRepository get()
  {
    return providePlacesRepository();
  }

  public GeolocationActivityModule_ProvidePlacesRepositoryFactory(GeolocationActivityModule module, Provider<NearbyPlacesRepositoryImpl> provider)
  {

    // The null checks rely on Java assertions and are skipped when those are disabled at runtime.
    assert module != null;
    this.module = module;

    assert provider != null;
    this.provider = provider;
  }

  public NearbyPlacesRepository providePlacesRepository()
  {
    // The module may wrap the implementation or return it as is; only a null result is rejected,
    // with NullPointerException.
    return 
      Preconditions.checkNotNull(
      this.module.provideNearbyPlacesRepository(this.provider.get()), 
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NearbyPlacesRepository> create(GeolocationActivityModule module, Provider<NearbyPlacesRepositoryImpl> provider)
  {
    return new GeolocationActivityModule_ProvidePlacesRepositoryFactory(module, provider);
  }
}
