/*
 * Builds the cloud categories DataStore from the module and seven providers. get() resolves each
 * provider once, in the order activity, string, service, response, OAuth manager, first mapper,
 * second mapper. It passes them positionally to provideCategoriesCloudDataStore, whose parameters
 * follow that same order. mapperProvider and secondMapperProvider share one type, so only position
 * distinguishes them: the first feeds cloudApiToDataMapper and the second feeds apiToDataMapper. A
 * null data store is rejected with a NullPointerException.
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

public final class GetCategoriesModule_ProvideCategoriesCloudDataStoreFactory
    implements Factory<DataStore> {
  private final GetCategoriesModule module;

  private final Provider<Activity> activityProvider;

  /**
   * Feeds the module's languageCode parameter.
   */
  private final Provider<String> stringProvider;

  private final Provider<OpenApiCategoryService> serviceProvider;

  /**
   * Feeds cacheableResponse. The module then passes it ahead of the service when constructing the
   * data store.
   */
  private final Provider<CacheableResponse> responseProvider;

  private final Provider<OAuthManager> managerProvider;

  /**
   * Feeds cloudApiToDataMapper, the sixth module argument. Exchanging it with secondMapperProvider
   * would compile without complaint.
   */
  private final Provider<ApiToDataMapper> mapperProvider;

  /**
   * Feeds apiToDataMapper, the seventh and last module argument.
   */
  private final Provider<ApiToDataMapper> secondMapperProvider;

  public GetCategoriesModule_ProvideCategoriesCloudDataStoreFactory(
      GetCategoriesModule module,
      Provider<Activity> activityProvider,
      Provider<String> stringProvider,
      Provider<OpenApiCategoryService> serviceProvider,
      Provider<CacheableResponse> responseProvider,
      Provider<OAuthManager> managerProvider,
      Provider<ApiToDataMapper> mapperProvider,
      Provider<ApiToDataMapper> secondMapperProvider) {
    // These asserts act only when Java assertions are enabled; otherwise a null provider fails
    // later, in get().
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert stringProvider != null;
    this.stringProvider = stringProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert responseProvider != null;
    this.responseProvider = responseProvider;
    assert managerProvider != null;
    this.managerProvider = managerProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert secondMapperProvider != null;
    this.secondMapperProvider = secondMapperProvider;
  }

  @Override
  public DataStore get() {
    // Every provider is queried on each call, so any unscoped dependency is rebuilt each time.
    return Preconditions.checkNotNull(
        module.provideCategoriesCloudDataStore(
            activityProvider.get(),
            stringProvider.get(),
            serviceProvider.get(),
            responseProvider.get(),
            managerProvider.get(),
            mapperProvider.get(),
            secondMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same arguments in the same order as the constructor and forwards them unchanged.
   */
  public static Factory<DataStore> create(
      GetCategoriesModule module,
      Provider<Activity> activityProvider,
      Provider<String> stringProvider,
      Provider<OpenApiCategoryService> serviceProvider,
      Provider<CacheableResponse> responseProvider,
      Provider<OAuthManager> managerProvider,
      Provider<ApiToDataMapper> mapperProvider,
      Provider<ApiToDataMapper> secondMapperProvider) {
    return new GetCategoriesModule_ProvideCategoriesCloudDataStoreFactory(
        module,
        activityProvider,
        stringProvider,
        serviceProvider,
        responseProvider,
        managerProvider,
        mapperProvider,
        secondMapperProvider);
  }
}
