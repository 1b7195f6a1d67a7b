/*
 * Dagger factory for the interests cloud DataStore. It stores the module and seven providers, and
 * on each request reads them all and forwards the values to
 * OpenApi2GetInterestsModule.provideGetInterestsCloudDataStore, which constructs an
 * OpenApi2GetInterestsDataStore. get() delegates to createGetInterestsCloudDataStore, and the
 * static create() builds the factory with the arguments in the same order.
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

public final class OpenApi2GetInterestsModule_ProvideGetInterestsCloudDataStoreFactory implements Factory {
  private OpenApi2GetInterestsModule module;
  
  private Provider<Activity> activity;
  
  private Provider<String> name;
  
  private Provider<CacheableResponse> cacheableResponse;
  
  private Provider<OpenApi2InterestService> service;
  
  private Provider<OAuthManager> authManager;
  
  /**
   * The two mapper providers share the ApiToDataMapper type, so the compiler cannot catch a swap.
   * primaryMapper must stay in the sixth slot of the module call and secondaryMapper in the
   * seventh.
   */
  private Provider<ApiToDataMapper> primaryMapper;
  
  private Provider<ApiToDataMapper> secondaryMapper;

  public OpenApi2GetInterestsModule_ProvideGetInterestsCloudDataStoreFactory(OpenApi2GetInterestsModule module, Provider<Activity> activity, Provider<String> name, Provider<CacheableResponse> cacheableResponse, Provider<OpenApi2InterestService> service, Provider<OAuthManager> authManager, Provider<ApiToDataMapper> primaryMapper, Provider<ApiToDataMapper> secondaryMapper) {
    // The asserts check only when assertions are enabled. Without them a null provider is stored,
    // and the error appears later as a NullPointerException inside
    // createGetInterestsCloudDataStore.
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
    return createGetInterestsCloudDataStore();
  }
  
  public DataStore createGetInterestsCloudDataStore() {
    // Arguments are evaluated left to right, so the providers are read in this order: activity,
    // name, cacheable response, service, auth manager, primary mapper, secondary mapper. This
    // matches the module method's parameter list, where cacheableResponse comes before service. A
    // null DataStore raises a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(this.module.provideGetInterestsCloudDataStore(this.activity.get(), this.name.get(), this.cacheableResponse.get(), this.service.get(), this.authManager.get(), this.primaryMapper.get(), this.secondaryMapper.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataStore> create(OpenApi2GetInterestsModule module, Provider<Activity> activity, Provider<String> name, Provider<CacheableResponse> cacheableResponse, Provider<OpenApi2InterestService> service, Provider<OAuthManager> authManager, Provider<ApiToDataMapper> primaryMapper, Provider<ApiToDataMapper> secondaryMapper) {
    return new OpenApi2GetInterestsModule_ProvideGetInterestsCloudDataStoreFactory(module, activity, name, cacheableResponse, service, authManager, primaryMapper, secondaryMapper);
  }
}
