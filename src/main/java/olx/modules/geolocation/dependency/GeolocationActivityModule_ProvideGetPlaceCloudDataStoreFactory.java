/*
 * A Dagger factory for the get-place data store. It holds the module and six providers. Each get()
 * resolves every provider in parameter order, passes the values to provideGetPlaceCloudDataStore,
 * and returns the resulting OpenApiGetPlaceDataStore. No instance is kept, so each call builds a
 * new store, and a null module result raises NullPointerException.
 */
package olx.modules.geolocation.dependency;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.geolocation.data.contracts.GeolocationService;
import olx.modules.openapi.data.oauth.net.OAuthManager;

/**
 * A factory for retrieving required dependencies for a module to provide.
 */
public final class GeolocationActivityModule_ProvideGetPlaceCloudDataStoreFactory implements
        Factory<DataStore> {
  private final GeolocationActivityModule module;
  private final Provider<Context> contextProvider;
  private final Provider<GeolocationService> serviceClientProvider;
  /**
   * Supplies the API key string that is forwarded to the store.
   */
  private final Provider<String> apiKeyProvider;
  private final Provider<OAuthManager> managerProvider;
  /**
   * This field and the next have the same type. Their positions in the constructor and in get()
   * decide which mapper fills which module parameter, so swapping them would swap the mappers
   * without any compile error.
   */
  private final Provider<ApiToDataMapper> getPlaceDataMapperProvider;
  private final Provider<ApiToDataMapper> nearbyPlacesDataMapperProvider;

  public GeolocationActivityModule_ProvideGetPlaceCloudDataStoreFactory(
      GeolocationActivityModule module,
      Provider<Context> contextProvider,
      Provider<GeolocationService> serviceClientProvider,
      Provider<String> apiKeyProvider,
      Provider<OAuthManager> managerProvider,
      Provider<ApiToDataMapper> getPlaceDataMapperProvider,
      Provider<ApiToDataMapper> nearbyPlacesDataMapperProvider) {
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
  }

  @Override
  public DataStore get() {
    // The providers are resolved anew on every call, so each get() may build the store from fresh
    // dependencies.
    return Preconditions.checkNotNull(
    		module.provideGetPlaceCloudDataStore(
                contextProvider.get(),
                serviceClientProvider.get(),
                apiKeyProvider.get(),
                managerProvider.get(),
                getPlaceDataMapperProvider.get(),
                nearbyPlacesDataMapperProvider.get()
        ), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static counterpart to the constructor. The two mapper providers must stay in the same order
   * here as well.
   */
  public static Factory<DataStore> create(
		  GeolocationActivityModule module,
      Provider<Context> contextProvider,
      Provider<GeolocationService> serviceClientProvider,
      Provider<String> apiKeyProvider,
      Provider<OAuthManager> managerProvider,
      Provider<ApiToDataMapper> getPlaceDataMapperProvider,
      Provider<ApiToDataMapper> nearbyPlacesDataMapperProvider) {
    return new GeolocationActivityModule_ProvideGetPlaceCloudDataStoreFactory(
            module,
            contextProvider,
            serviceClientProvider,
            apiKeyProvider,
            managerProvider,
            getPlaceDataMapperProvider,
            nearbyPlacesDataMapperProvider);
  }
}
