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
 * Each call fetches every dependency afresh and forwards them to
 * provideGetInterestsCloudDataStore. No instance is kept here.
 */
public final class OpenApi2GetInterestsModule_ProvideGetInterestsCloudDataStoreFactory implements Factory {
  private OpenApi2GetInterestsModule module;
  
  private Provider<Activity> activity;
  
  private Provider<String> name;
  
  private Provider<CacheableResponse> cacheableResponse;
  
  private Provider<OpenApi2InterestService> service;
  
  private Provider<OAuthManager> authManager;
  
  private Provider<ApiToDataMapper> primaryMapper;
  
  private Provider<ApiToDataMapper> secondaryMapper;
  
  @Override
  public Object get() {
    return createGetInterestsCloudDataStore();
  }
  
  public DataStore createGetInterestsCloudDataStore() {
    // cacheableResponse comes before service, as in the module's parameter list. Only position
    // separates the two ApiToDataMapper values. A null result throws NullPointerException.
    return Preconditions.checkNotNull(this.module.provideGetInterestsCloudDataStore(this.activity.get(), this.name.get(), this.cacheableResponse.get(), this.service.get(), this.authManager.get(), this.primaryMapper.get(), this.secondaryMapper.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
