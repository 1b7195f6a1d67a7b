/*
 * Supplies the cloud DataStore by calling
 * OpenApi2GetCategoriesModule.provideCategoriesCloudDataStore with an Activity, a site-domain
 * String, an OpenApi2CategoryService, a CacheableResponse, an OAuthManager and two ApiToDataMapper
 * instances. The constructor only records the providers. Every get() resolves all seven providers
 * and calls the module again, and the module wraps the results in a new
 * OpenApi2CategoriesDataStore that has its own empty list model.
 */
package olx.modules.category.dependency.modules.openapi2;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.category.data.contract.OpenApi2CategoryService;
import olx.modules.openapi.data.oauth.net.OAuthManager;

public final class OpenApi2GetCategoriesModule_ProvideCategoriesCloudDataStoreFactory implements Factory<DataStore> {
  private final OpenApi2GetCategoriesModule module;
  private final Provider<Activity> activityProvider;
  /**
   * Supplies the module's siteDomain argument.
   */
  private final Provider<String> stringProvider;
  private final Provider<OpenApi2CategoryService> categoryServiceProvider;
  private final Provider<CacheableResponse> cacheableResponseProvider;
  private final Provider<OAuthManager> oAuthManagerProvider;
  /**
   * Two providers of the same type; the first becomes the module's mapper argument and the second
   * its dataMapper argument.
   */
  private final Provider<ApiToDataMapper> dataMapperProvider;
  private final Provider<ApiToDataMapper> dataMapper2Provider;
  
  public OpenApi2GetCategoriesModule_ProvideCategoriesCloudDataStoreFactory(OpenApi2GetCategoriesModule module, Provider<Activity> activityProvider, Provider<String> stringProvider, Provider<OpenApi2CategoryService> categoryServiceProvider, Provider<CacheableResponse> cacheableResponseProvider, Provider<OAuthManager> oAuthManagerProvider, Provider<ApiToDataMapper> dataMapperProvider, Provider<ApiToDataMapper> dataMapper2Provider) {  
    // These asserts are checked only with assertions enabled, so they do not guard production runs
    // against null providers.
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert stringProvider != null;
    this.stringProvider = stringProvider;
    assert categoryServiceProvider != null;
    this.categoryServiceProvider = categoryServiceProvider;
    assert cacheableResponseProvider != null;
    this.cacheableResponseProvider = cacheableResponseProvider;
    assert oAuthManagerProvider != null;
    this.oAuthManagerProvider = oAuthManagerProvider;
    assert dataMapperProvider != null;
    this.dataMapperProvider = dataMapperProvider;
    assert dataMapper2Provider != null;
    this.dataMapper2Provider = dataMapper2Provider;
  }

  @Override
  public DataStore get() {  
    // The providers are read in the module method's parameter order, with the service before
    // cacheableResponse. The module itself swaps those two when it calls the store constructor, so
    // this call must follow the method's signature, not the constructor's.
    return Preconditions.checkNotNull(
        module.provideCategoriesCloudDataStore(activityProvider.get(), stringProvider.get(), categoryServiceProvider.get(), cacheableResponseProvider.get(), oAuthManagerProvider.get(), dataMapperProvider.get(), dataMapper2Provider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory on each call; nothing is cached here.
   */
  public static Factory<DataStore> create(OpenApi2GetCategoriesModule module, Provider<Activity> activityProvider, Provider<String> stringProvider, Provider<OpenApi2CategoryService> categoryServiceProvider, Provider<CacheableResponse> cacheableResponseProvider, Provider<OAuthManager> oAuthManagerProvider, Provider<ApiToDataMapper> dataMapperProvider, Provider<ApiToDataMapper> dataMapper2Provider) {  
    return new OpenApi2GetCategoriesModule_ProvideCategoriesCloudDataStoreFactory(module, activityProvider, stringProvider, categoryServiceProvider, cacheableResponseProvider, oAuthManagerProvider, dataMapperProvider, dataMapper2Provider);
  }
}
