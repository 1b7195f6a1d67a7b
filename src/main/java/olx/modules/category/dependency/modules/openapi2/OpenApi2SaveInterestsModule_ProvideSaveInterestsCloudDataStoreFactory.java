/*
 * Dagger factory for the save-interests cloud DataStore. It keeps the module and seven providers,
 * and on each request reads them all and forwards the values to
 * OpenApi2SaveInterestsModule.provideSaveInterestsCloudDataStore. get() delegates to
 * createSaveInterestsCloudDataStore, and the static create() constructs the factory with the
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
import olx.modules.category.data.contract.OpenApi2InterestService;
import olx.modules.openapi.data.oauth.net.OAuthManager;

public final class OpenApi2SaveInterestsModule_ProvideSaveInterestsCloudDataStoreFactory implements Factory {
  private OpenApi2SaveInterestsModule module;
  
  private Provider<Activity> activity;
  
  private Provider<String> name;
  
  private Provider<CacheableResponse> cacheableResponse;
  
  private Provider<OpenApi2InterestService> service;
  
  private Provider<OAuthManager> authManager;
  
  /**
   * primaryMapper and secondaryMapper have the same type, so their places in the module call are
   * the only thing that keeps them apart.
   */
  private Provider<ApiToDataMapper> primaryMapper;
  
  private Provider<ApiToDataMapper> secondaryMapper;

  public OpenApi2SaveInterestsModule_ProvideSaveInterestsCloudDataStoreFactory(OpenApi2SaveInterestsModule module, Provider<Activity> activity, Provider<String> name, Provider<CacheableResponse> cacheableResponse, Provider<OpenApi2InterestService> service, Provider<OAuthManager> authManager, Provider<ApiToDataMapper> primaryMapper, Provider<ApiToDataMapper> secondaryMapper) {
    // These asserts apply only with assertions enabled. Otherwise a null provider surfaces later
    // as a NullPointerException when createSaveInterestsCloudDataStore reads it.
    assert module != null;
    this.module = module;
    assert activity != null;
    this.activity = activity;
    assert name != null;
    this.name = name;
    assert cacheableResponse != null;
    this.cacheableResponse = cacheableResponse;
    assert service != null;
    this.service = service;
    assert authManager != null;
    this.authManager = authManager;
    assert primaryMapper != null;
    this.primaryMapper = primaryMapper;
    assert secondaryMapper != null;
    this.secondaryMapper = secondaryMapper;
  }
  
  @Override
  public Object get() {
    return createSaveInterestsCloudDataStore();
  }
  
  public DataStore createSaveInterestsCloudDataStore() {
    // Providers are read left to right in the module's parameter order, with cacheable response
    // before service. The module then passes service ahead of cacheableResponse when it builds the
    // data store. A null result raises a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(this.module.provideSaveInterestsCloudDataStore(this.activity.get(), this.name.get(), this.cacheableResponse.get(), this.service.get(), this.authManager.get(), this.primaryMapper.get(), this.secondaryMapper.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataStore> create(OpenApi2SaveInterestsModule module, Provider<Activity> activity, Provider<String> name, Provider<CacheableResponse> cacheableResponse, Provider<OpenApi2InterestService> service, Provider<OAuthManager> authManager, Provider<ApiToDataMapper> primaryMapper, Provider<ApiToDataMapper> secondaryMapper) {
    return new OpenApi2SaveInterestsModule_ProvideSaveInterestsCloudDataStoreFactory(module, activity, name, cacheableResponse, service, authManager, primaryMapper, secondaryMapper);
  }
}
