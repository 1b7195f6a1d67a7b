/*
 * Supplies the offline DataStore by calling
 * OpenApi2GetCategoriesModule.provideCategoriesOfflineDataStore with an Activity, a Jackson
 * ObjectMapper, an ApiToDataMapper, a CacheableResponse and an Integer resource id. All five are
 * resolved again on each get(). The module passes only the Activity's Resources on to the store,
 * together with a fresh empty list model.
 */
package olx.modules.category.dependency.modules.openapi2;

import android.app.Activity;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;

public final class OpenApi2GetCategoriesModule_ProvideCategoriesOfflineDataStoreFactory implements Factory<DataStore> {
  private final OpenApi2GetCategoriesModule module;
  private final Provider<Activity> activityProvider;
  private final Provider<ObjectMapper> objectMapperProvider;
  private final Provider<ApiToDataMapper> dataMapperProvider;
  private final Provider<CacheableResponse> cacheableResponseProvider;
  /**
   * Yields a boxed Integer that is auto-unboxed into the module's int resHashId parameter, so a
   * null from this provider throws NullPointerException before the module method runs.
   */
  private final Provider<Integer> intProvider;
  
  public OpenApi2GetCategoriesModule_ProvideCategoriesOfflineDataStoreFactory(OpenApi2GetCategoriesModule module, Provider<Activity> activityProvider, Provider<ObjectMapper> objectMapperProvider, Provider<ApiToDataMapper> dataMapperProvider, Provider<CacheableResponse> cacheableResponseProvider, Provider<Integer> intProvider) {  
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
    assert dataMapperProvider != null;
    this.dataMapperProvider = dataMapperProvider;
    assert cacheableResponseProvider != null;
    this.cacheableResponseProvider = cacheableResponseProvider;
    assert intProvider != null;
    this.intProvider = intProvider;
  }

  @Override
  public DataStore get() {  
    // The arguments follow the module method's order: activity, object mapper, data mapper,
    // cacheable response, resource id. The store constructor uses a different order, which the
    // module handles.
    return Preconditions.checkNotNull(
        module.provideCategoriesOfflineDataStore(activityProvider.get(), objectMapperProvider.get(), dataMapperProvider.get(), cacheableResponseProvider.get(), intProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataStore> create(OpenApi2GetCategoriesModule module, Provider<Activity> activityProvider, Provider<ObjectMapper> objectMapperProvider, Provider<ApiToDataMapper> dataMapperProvider, Provider<CacheableResponse> cacheableResponseProvider, Provider<Integer> intProvider) {  
    return new OpenApi2GetCategoriesModule_ProvideCategoriesOfflineDataStoreFactory(module, activityProvider, objectMapperProvider, dataMapperProvider, cacheableResponseProvider, intProvider);
  }
}
