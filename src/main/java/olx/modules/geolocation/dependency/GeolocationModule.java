/*
 * Supplies the geolocation module's application-scoped objects: the API version string and display
 * config passed to the constructor, a cache repository, two Retrofit service interfaces built from
 * a named RestAdapter, and two ExternalizableCache instances told apart by @Named. Because each
 * provider carries @ApplicationScope, the component keeps the first result it gets and reuses it.
 */
package olx.modules.geolocation.dependency;

import android.content.Context;

import dagger.Provides;

import javax.inject.Named;

import olx.modules.geolocation.data.contracts.GeolocationService;
import olx.modules.geolocation.data.contracts.OpenApi2GeolocationService;
import olx.modules.geolocation.data.datasource.cache.LastLocationCacheableResponse;
import olx.modules.geolocation.data.datasource.cache.NearbyPlacesCacheableResponse;
import olx.modules.geolocation.data.repository.GeolocationCacheRepositoryImpl;
import olx.modules.geolocation.data.utils.ExternalizableCache;
import olx.modules.geolocation.domain.repository.GeolocationCacheRepository;
import olx.presentation.dependency.ApplicationScope;

import retrofit.RestAdapter;

@dagger.Module
@ApplicationScope
public class GeolocationModule
{
  private final GeolocationConfig config;
  private final String apiVersion;
  private ExternalizableCache nearbyPlacesCache;
  private ExternalizableCache lastLocationCache;

  public GeolocationModule(String apiVersion, GeolocationConfig config)
  {
    this.config = config;
    this.apiVersion = apiVersion;
  }

  @Provides
  @Named
  @ApplicationScope
  String geolocationApiVersion() {
    return this.apiVersion;
  }

  @Provides
  @ApplicationScope
  GeolocationConfig geolocationConfig()
  {
    return this.config;
  }

  @Provides
  @ApplicationScope
  GeolocationCacheRepository geolocationCache(Context context)
  {
    return new GeolocationCacheRepositoryImpl(context);
  }

  @Provides
  @Named
  @ApplicationScope
  OpenApi2GeolocationService openApi2GeolocationService(@Named RestAdapter restAdapter) {
    // Retrofit builds an implementation of the interface whose annotated methods become HTTP calls
    // through this adapter.
    return restAdapter.create(OpenApi2GeolocationService.class);
  }

  @Provides
  @ApplicationScope
  GeolocationService geolocationService(@Named RestAdapter restAdapter) {
    return restAdapter.create(GeolocationService.class);
  }

  @Provides
  @Named
  @ApplicationScope
  ExternalizableCache lastLocationCache(Context context)
  {
    // Returns the cache held in the field when one is present; otherwise a new
    // LastLocationCacheableResponse is created from the context, and the field is not updated.
    return this.lastLocationCache != null ? this.lastLocationCache : 
      new LastLocationCacheableResponse(context);
  }

  @Provides
  @Named
  @ApplicationScope
  ExternalizableCache nearbyPlacesCache(Context context)
  {
    return this.nearbyPlacesCache != null ? this.nearbyPlacesCache : 
      new NearbyPlacesCacheableResponse(context);
  }
}
