/*
 * Turns GetCategoryModule.createCategoryDataStore into a Factory<DataStore>. It holds the module
 * plus one provider per parameter of that method. On every get() it pulls a value from all seven
 * providers and passes them in the module's parameter order, so a new store is built on each call.
 * No value is kept between calls, and a null store from the module is rejected with
 * NullPointerException.
 */
package olx.modules.category.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.category.data.contract.OpenApiCategoryService;
import olx.modules.openapi.data.oauth.net.OAuthManager;

public final class GetCategoryModule_ProvideCategoryCloudDataStoreFactory implements Factory<DataStore> {
  private GetCategoryModule module;

  private Provider<Activity> activityProvider;

  /**
   * Supplies the string that goes second to the module method, where it is named appVersion.
   */
  private Provider<String> stringProvider;

  private Provider<OpenApiCategoryService> serviceProvider;

  private Provider<CacheableResponse> cacheProvider;

  private Provider<OAuthManager> oauthManagerProvider;

  /**
   * Yields the mapper passed sixth, as openApiCategoryDataMapper.
   */
  private Provider<ApiToDataMapper> mapperProvider;

  /**
   * Yields the mapper passed seventh, as apiHttpResponseDataMapper. Both mapper providers have the
   * same type, so their positions in the constructor and in create are the only thing that tells
   * them apart.
   */
  private Provider<ApiToDataMapper> mapper1Provider;

  /**
   * Stores the providers without null checks. A null one surfaces only when get() first runs.
   */
  public GetCategoryModule_ProvideCategoryCloudDataStoreFactory(
      GetCategoryModule module,
      Provider<Activity> activityProvider,
      Provider<String> stringProvider,
      Provider<OpenApiCategoryService> serviceProvider,
      Provider<CacheableResponse> cacheProvider,
      Provider<OAuthManager> oauthManagerProvider,
      Provider<ApiToDataMapper> mapperProvider,
      Provider<ApiToDataMapper> mapper1Provider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.stringProvider = stringProvider;
    this.serviceProvider = serviceProvider;
    this.cacheProvider = cacheProvider;
    this.oauthManagerProvider = oauthManagerProvider;
    this.mapperProvider = mapperProvider;
    this.mapper1Provider = mapper1Provider;
  }

  /**
   * Takes the same eight arguments, in the same order, as the constructor.
   */
  public static Factory<DataStore> create(
      GetCategoryModule module,
      Provider<Activity> activityProvider,
      Provider<String> stringProvider,
      Provider<OpenApiCategoryService> serviceProvider,
      Provider<CacheableResponse> cacheProvider,
      Provider<OAuthManager> oauthManagerProvider,
      Provider<ApiToDataMapper> mapperProvider,
      Provider<ApiToDataMapper> mapper1Provider) {
    return new GetCategoryModule_ProvideCategoryCloudDataStoreFactory(
        module, activityProvider, stringProvider, serviceProvider, cacheProvider,
        oauthManagerProvider, mapperProvider, mapper1Provider);
  }

  @Override
  public DataStore get() {
    return provideCategoryCloudDataStore();
  }

  /**
   * Arguments follow the module's order, with service before cache, and the module then reorders
   * them for the store constructor. Every provider's get() runs on each call before the null check
   * on the result.
   */
  public DataStore provideCategoryCloudDataStore() {
    return Preconditions.checkNotNull(
        module.createCategoryDataStore(activityProvider.get(), stringProvider.get(), serviceProvider.get(), cacheProvider.get(), oauthManagerProvider.get(), mapperProvider.get(), mapper1Provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
