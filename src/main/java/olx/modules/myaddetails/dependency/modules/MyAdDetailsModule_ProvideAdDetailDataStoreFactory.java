/*
 * Builds the ad detail DataStore on each get(). It draws six values from providers (API version,
 * cacheable response, details service, OAuth manager and two mappers) and passes them to
 * MyAdDetailsModule.createAdDetailDataStore, which adds the module's context. The providers are
 * fixed at construction, either directly or through the static create method. None of them is
 * queried until get() runs.
 */
package olx.modules.myaddetails.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.myaddetails.data.contract.OpenApi2DetailsService;
import olx.modules.openapi.data.oauth.net.OAuthManager;

public final class MyAdDetailsModule_ProvideAdDetailDataStoreFactory implements Factory<DataStore> {
  private final MyAdDetailsModule module;
  private final Provider<String> apiVersionProvider;
  private final Provider<CacheableResponse> cacheableResponseProvider;
  private final Provider<OpenApi2DetailsService> detailsServiceProvider;
  private final Provider<OAuthManager> oAuthManagerProvider;
  /**
   * This provider feeds the fifth argument. It shares the ApiToDataMapper type with
   * adMapperProvider, so the compiler cannot catch the two being swapped at construction.
   */
  private final Provider<ApiToDataMapper> allMappersProvider;
  private final Provider<ApiToDataMapper> adMapperProvider;
  
  /**
   * Seven references are checked and stored in parameter order. The asserts act only when
   * assertions are enabled.
   */
  public MyAdDetailsModule_ProvideAdDetailDataStoreFactory(MyAdDetailsModule module, Provider<String> apiVersionProvider, Provider<CacheableResponse> cacheableResponseProvider, Provider<OpenApi2DetailsService> detailsServiceProvider, Provider<OAuthManager> oAuthManagerProvider, Provider<ApiToDataMapper> allMappersProvider, Provider<ApiToDataMapper> adMapperProvider) {  
    assert module != null;
    this.module = module;
    assert apiVersionProvider != null;
    this.apiVersionProvider = apiVersionProvider;
    assert cacheableResponseProvider != null;
    this.cacheableResponseProvider = cacheableResponseProvider;
    assert detailsServiceProvider != null;
    this.detailsServiceProvider = detailsServiceProvider;
    assert oAuthManagerProvider != null;
    this.oAuthManagerProvider = oAuthManagerProvider;
    assert allMappersProvider != null;
    this.allMappersProvider = allMappersProvider;
    assert adMapperProvider != null;
    this.adMapperProvider = adMapperProvider;
  }  
  
  @Override
  public DataStore get() {  
    return Preconditions.checkNotNull(
        module.createAdDetailDataStore(apiVersionProvider.get(), cacheableResponseProvider.get(), detailsServiceProvider.get(), oAuthManagerProvider.get(), allMappersProvider.get(), adMapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<DataStore> create(MyAdDetailsModule module, Provider<String> apiVersionProvider, Provider<CacheableResponse> cacheableResponseProvider, Provider<OpenApi2DetailsService> detailsServiceProvider, Provider<OAuthManager> oAuthManagerProvider, Provider<ApiToDataMapper> allMappersProvider, Provider<ApiToDataMapper> adMapperProvider) {  
    return new MyAdDetailsModule_ProvideAdDetailDataStoreFactory(module, apiVersionProvider, cacheableResponseProvider, detailsServiceProvider, oAuthManagerProvider, allMappersProvider, adMapperProvider); 
  }
}
