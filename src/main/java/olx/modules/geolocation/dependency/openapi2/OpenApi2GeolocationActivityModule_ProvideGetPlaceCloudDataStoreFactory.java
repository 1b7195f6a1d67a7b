/*
 * Factory for the get-place DataStore. Each get() pulls the context, service, base URL string,
 * OAuth manager and two mappers from their Providers and passes them to
 * provideGetPlaceCloudDataStore. A null result makes Preconditions.checkNotNull throw with the
 * given message.
 */
package olx.modules.geolocation.dependency.openapi2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.geolocation.data.contracts.OpenApi2GeolocationService;
import olx.modules.openapi.data.oauth.net.OAuthManager;

public final class OpenApi2GeolocationActivityModule_ProvideGetPlaceCloudDataStoreFactory implements Factory<DataStore> {
  private final OpenApi2GeolocationActivityModule module;
  private final Provider<Context> contextProvider;
  private final Provider<OpenApi2GeolocationService> serviceProvider;
  private final Provider<String> valueProvider;
  private final Provider<OAuthManager> oAuthManagerProvider;
  private final Provider<ApiToDataMapper> mapperProvider;
  private final Provider<ApiToDataMapper> placesMapperProvider;

  public OpenApi2GeolocationActivityModule_ProvideGetPlaceCloudDataStoreFactory(OpenApi2GeolocationActivityModule module, Provider<Context> contextProvider, Provider<OpenApi2GeolocationService> serviceProvider, Provider<String> valueProvider, Provider<OAuthManager> oAuthManagerProvider, Provider<ApiToDataMapper> mapperProvider, Provider<ApiToDataMapper> placesMapperProvider) {  
    // These checks only run with assertions enabled, so a null provider otherwise fails first when
    // get() dereferences it.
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
  }

  @Override
  public DataStore get() {  
    // Arguments follow the module method's parameter order: context, service, baseUrl, OAuth
    // manager, mapper, placesMapper. The two ApiToDataMapper providers have the same type, so
    // swapping them would compile yet feed each slot the wrong mapper.
    return Preconditions.checkNotNull(
        module.provideGetPlaceCloudDataStore(contextProvider.get(), serviceProvider.get(), valueProvider.get(), oAuthManagerProvider.get(), mapperProvider.get(), placesMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order.
   */
  public static Factory<DataStore> create(OpenApi2GeolocationActivityModule module, Provider<Context> contextProvider, Provider<OpenApi2GeolocationService> serviceProvider, Provider<String> valueProvider, Provider<OAuthManager> oAuthManagerProvider, Provider<ApiToDataMapper> mapperProvider, Provider<ApiToDataMapper> placesMapperProvider) {  
    return new OpenApi2GeolocationActivityModule_ProvideGetPlaceCloudDataStoreFactory(module, contextProvider, serviceProvider, valueProvider, oAuthManagerProvider, mapperProvider, placesMapperProvider);
  }
}
