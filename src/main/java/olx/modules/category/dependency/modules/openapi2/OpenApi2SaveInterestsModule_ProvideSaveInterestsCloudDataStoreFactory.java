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

/**
 * Each call fetches all seven dependencies anew and forwards them. Nothing is cached in this
 * factory.
 */
public final class OpenApi2SaveInterestsModule_ProvideSaveInterestsCloudDataStoreFactory implements Factory {
  private OpenApi2SaveInterestsModule module;
  
  private Provider<Activity> activity;
  
  private Provider<String> name;
  
  private Provider<CacheableResponse> cacheableResponse;
  
  private Provider<OpenApi2InterestService> service;
  
  private Provider<OAuthManager> authManager;
  
  private Provider<ApiToDataMapper> primaryMapper;
  
  private Provider<ApiToDataMapper> secondaryMapper;
  
  @Override
  public Object get() {
    return createSaveInterestsCloudDataStore();
  }
  
  public DataStore createSaveInterestsCloudDataStore() {
    // Follows the module method's parameter order, with cacheableResponse before service; the
    // module reorders them for the store. A null result throws NullPointerException.
    return Preconditions.checkNotNull(this.module.provideSaveInterestsCloudDataStore(this.activity.get(), this.name.get(), this.cacheableResponse.get(), this.service.get(), this.authManager.get(), this.primaryMapper.get(), this.secondaryMapper.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
