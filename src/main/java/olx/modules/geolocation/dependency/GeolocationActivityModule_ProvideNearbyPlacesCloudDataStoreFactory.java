/*
 * A Dagger factory for the nearby-places data store. It holds the module and seven providers:
 * context, service, API key, OAuth manager, two mappers and a cache. Each get() resolves them all
 * in parameter order and calls provideNearbyPlacesCloudDataStore, returning a new
 * OpenApiNearbyPlacesDataStore per call. A null result raises NullPointerException.
 */
package olx.modules.geolocation.dependency;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.geolocation.data.contracts.GeolocationService;
import olx.modules.geolocation.data.utils.ExternalizableCache;
import olx.modules.openapi.data.oauth.net.OAuthManager;

/**
 * A factory for retrieving required dependencies for a module to provide.
 */
public final class GeolocationActivityModule_ProvideNearbyPlacesCloudDataStoreFactory implements
    Factory<DataStore> {
  private final GeolocationActivityModule module;
  private final Provider<Context> contextProvider;
  private final Provider<GeolocationService> serviceClientProvider;
  private final Provider<String> apiKeyProvider;
  private final Provider<OAuthManager> managerProvider;
  /**
   * This field and the next share the ApiToDataMapper type. Only their positions keep the
   * get-place and nearby-places mappers apart, so they must stay in this order in the constructor,
   * in create() and in get().
   */
  private final Provider<ApiToDataMapper> getPlaceDataMapperProvider;
  private final Provider<ApiToDataMapper> nearbyPlacesDataMapperProvider;
  private final Provider<ExternalizableCache> mapCacheProvider;

  public GeolocationActivityModule_ProvideNearbyPlacesCloudDataStoreFactory(
      GeolocationActivityModule module,
      Provider<Context> contextProvider,
      Provider<GeolocationService> serviceClientProvider,
      Provider<String> apiKeyProvider,
      Provider<OAuthManager> managerProvider,
      Provider<ApiToDataMapper> getPlaceDataMapperProvider,
      Provider<ApiToDataMapper> nearbyPlacesDataMapperProvider,
      Provider<ExternalizableCache> mapCacheProvider) {
    // The asserts only run when assertions are enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert serviceClientProvider != null;
    this.serviceClientProvider = serviceClientProvider;
    assert apiKeyProvider != null;
    this.apiKeyProvider = apiKeyProvider;
    assert managerProvider != null;
    this.managerProvider = managerProvider;
    assert getPlaceDataMapperProvider != null;
    this.getPlaceDataMapperProvider = getPlaceDataMapperProvider;
    assert nearbyPlacesDataMapperProvider != null;
    this.nearbyPlacesDataMapperProvider = nearbyPlacesDataMapperProvider;
    assert mapCacheProvider != null;
    this.mapCacheProvider = mapCacheProvider;
  }

  @Override
  public DataStore get() {
    // All seven providers are resolved on each call, so every store is built from freshly supplied
    // dependencies.
    return Preconditions.checkNotNull(
    		module.provideNearbyPlacesCloudDataStore(
                contextProvider.get(),
                serviceClientProvider.get(),
                apiKeyProvider.get(),
                managerProvider.get(),
                getPlaceDataMapperProvider.get(),
                nearbyPlacesDataMapperProvider.get(),
                mapCacheProvider.get()
        ), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static counterpart to the constructor. The argument order must match it exactly, above all
   * the two mapper providers.
   */
  public static Factory<DataStore> create(
      GeolocationActivityModule module,
      Provider<Context> contextProvider,
      Provider<GeolocationService> serviceClientProvider,
      Provider<String> apiKeyProvider,
      Provider<OAuthManager> managerProvider,
      Provider<ApiToDataMapper> getPlaceDataMapperProvider,
      Provider<ApiToDataMapper> nearbyPlacesDataMapperProvider,
      Provider<ExternalizableCache> mapCacheProvider) {
    return new GeolocationActivityModule_ProvideNearbyPlacesCloudDataStoreFactory(
            module,
            contextProvider,
            serviceClientProvider,
            apiKeyProvider,
            managerProvider,
            getPlaceDataMapperProvider,
            nearbyPlacesDataMapperProvider,
            mapCacheProvider);
  }
}
