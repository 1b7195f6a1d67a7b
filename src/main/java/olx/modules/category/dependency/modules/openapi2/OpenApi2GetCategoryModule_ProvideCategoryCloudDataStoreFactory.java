/*
 * Dagger factory for the category cloud DataStore. It holds the module and seven providers:
 * activity, name, service, cacheable response, OAuth manager and two API-to-data mappers. On each
 * request it reads every provider and forwards the values to
 * OpenApi2GetCategoryModule.provideCategoryCloudDataStore. get() delegates to
 * createCategoryCloudDataStore, and the static create() constructs the factory from the same
 * arguments in the same order.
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

public final class OpenApi2GetCategoryModule_ProvideCategoryCloudDataStoreFactory implements Factory {
  private OpenApi2GetCategoryModule module;
  
  private Provider<Activity> activity;
  
  private Provider<String> name;
  
  private Provider<OpenApi2CategoryService> service;
  
  private Provider<CacheableResponse> cacheableResponse;
  
  private Provider<OAuthManager> authManager;
  
  /**
   * primaryMapper and secondaryMapper have the same type, so only their position tells them apart.
   * They must stay the sixth and seventh arguments of the module call, and swapping them would
   * still compile.
   */
  private Provider<ApiToDataMapper> primaryMapper;
  
  private Provider<ApiToDataMapper> secondaryMapper;

  public OpenApi2GetCategoryModule_ProvideCategoryCloudDataStoreFactory(OpenApi2GetCategoryModule module, Provider<Activity> activity, Provider<String> name, Provider<OpenApi2CategoryService> service, Provider<CacheableResponse> cacheableResponse, Provider<OAuthManager> authManager, Provider<ApiToDataMapper> primaryMapper, Provider<ApiToDataMapper> secondaryMapper) {
    // These asserts reject null providers only when the JVM runs with assertions enabled.
    // Otherwise a null is stored, and the failure shows up as a NullPointerException on the first
    // createCategoryCloudDataStore call.
    assert module != null;
    this.module = module;
    assert activity != null;
    this.activity = activity;
    assert name != null;
    this.name = name;
    assert service != null;
    this.service = service;
    assert cacheableResponse != null;
    this.cacheableResponse = cacheableResponse;
    assert authManager != null;
    this.authManager = authManager;
    assert primaryMapper != null;
    this.primaryMapper = primaryMapper;
    assert secondaryMapper != null;
    this.secondaryMapper = secondaryMapper;
  }
  
  @Override
  public Object get() {
    return createCategoryCloudDataStore();
  }
  
  public DataStore createCategoryCloudDataStore() {
    // Java evaluates the arguments left to right. The providers are therefore read in this order:
    // activity, name, service, cacheable response, auth manager, primary mapper, secondary mapper.
    // In this factory service comes before cacheableResponse, unlike the two interests data store
    // factories. A null DataStore from the module raises a NullPointerException with the quoted
    // message.
    return Preconditions.checkNotNull(this.module.provideCategoryCloudDataStore(this.activity.get(), this.name.get(), this.service.get(), this.cacheableResponse.get(), this.authManager.get(), this.primaryMapper.get(), this.secondaryMapper.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataStore> create(OpenApi2GetCategoryModule module, Provider<Activity> activity, Provider<String> name, Provider<OpenApi2CategoryService> service, Provider<CacheableResponse> cacheableResponse, Provider<OAuthManager> authManager, Provider<ApiToDataMapper> primaryMapper, Provider<ApiToDataMapper> secondaryMapper) {
    return new OpenApi2GetCategoryModule_ProvideCategoryCloudDataStoreFactory(module, activity, name, service, cacheableResponse, authManager, primaryMapper, secondaryMapper);
  }
}
