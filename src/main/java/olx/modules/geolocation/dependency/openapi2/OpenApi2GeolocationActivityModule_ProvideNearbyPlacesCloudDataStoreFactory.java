/*
 * Factory for the nearby-places DataStore. Each get() resolves seven dependencies from their
 * Providers and passes them to provideNearbyPlacesCloudDataStore in the module method's parameter
 * order. Those dependencies are the context, service, base URL, OAuth manager, two mappers and the
 * ExternalizableCache. A null result makes Preconditions.checkNotNull throw with the given
 * message.
 */
package olx.modules.geolocation.dependency.openapi2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.geolocation.data.contracts.OpenApi2GeolocationService;
import olx.modules.geolocation.data.utils.ExternalizableCache;
import olx.modules.openapi.data.oauth.net.OAuthManager;

public final class OpenApi2GeolocationActivityModule_ProvideNearbyPlacesCloudDataStoreFactory implements Factory<DataStore> {
  private final OpenApi2GeolocationActivityModule module;
  private final Provider<Context> contextProvider;
  private final Provider<OpenApi2GeolocationService> serviceProvider;
  private final Provider<String> valueProvider;
  private final Provider<OAuthManager> oAuthManagerProvider;
  private final Provider<ApiToDataMapper> mapperProvider;
  private final Provider<ApiToDataMapper> placesMapperProvider;
  private final Provider<ExternalizableCache> cacheProvider;

  public OpenApi2GeolocationActivityModule_ProvideNearbyPlacesCloudDataStoreFactory(OpenApi2GeolocationActivityModule module, Provider<Context> contextProvider, Provider<OpenApi2GeolocationService> serviceProvider, Provider<String> valueProvider, Provider<OAuthManager> oAuthManagerProvider, Provider<ApiToDataMapper> mapperProvider, Provider<ApiToDataMapper> placesMapperProvider, Provider<ExternalizableCache> cacheProvider) {  
    // These checks only run when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert valueProvider != null;
    this.valueProvider = valueProvider;
    assert oAuthManagerProvider != null;
    this.oAuthManagerProvider = oAuthManagerProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert placesMapperProvider != null;
    this.placesMapperProvider = placesMapperProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public DataStore get() {  
    // Argument order must match the module signature: service before baseUrl, then mapper,
    // placesMapper and cache. The two mapper providers share a type, so the compiler would not
    // catch them being swapped.
    return Preconditions.checkNotNull(
        module.provideNearbyPlacesCloudDataStore(contextProvider.get(), serviceProvider.get(), valueProvider.get(), oAuthManagerProvider.get(), mapperProvider.get(), placesMapperProvider.get(), cacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, with the same eight arguments in the same order.
   */
  public static Factory<DataStore> create(OpenApi2GeolocationActivityModule module, Provider<Context> contextProvider, Provider<OpenApi2GeolocationService> serviceProvider, Provider<String> valueProvider, Provider<OAuthManager> oAuthManagerProvider, Provider<ApiToDataMapper> mapperProvider, Provider<ApiToDataMapper> placesMapperProvider, Provider<ExternalizableCache> cacheProvider) {  
    return new OpenApi2GeolocationActivityModule_ProvideNearbyPlacesCloudDataStoreFactory(module, contextProvider, serviceProvider, valueProvider, oAuthManagerProvider, mapperProvider, placesMapperProvider, cacheProvider);
  }
}
