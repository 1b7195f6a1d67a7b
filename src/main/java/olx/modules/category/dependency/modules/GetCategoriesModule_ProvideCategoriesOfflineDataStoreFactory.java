/*
 * Builds the offline categories DataStore. get() resolves the Activity, the Jackson ObjectMapper,
 * the ApiToDataMapper, the CacheableResponse and an Integer resource id, then passes them
 * positionally to provideCategoriesOfflineDataStore. The module reorders these for the data store
 * constructor and uses only the Activity's Resources. A null result is rejected with a
 * NullPointerException.
 */
package olx.modules.category.dependency.modules;

import android.app.Activity;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;

public final class GetCategoriesModule_ProvideCategoriesOfflineDataStoreFactory
    implements Factory<DataStore> {
  private final GetCategoriesModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<ApiToDataMapper> mapperProvider;

  private final Provider<CacheableResponse> responseProvider;

  /**
   * Supplies rawFileResId. The module parameter is also Integer, so no unboxing happens in this
   * factory.
   */
  private final Provider<Integer> integerProvider;

  public GetCategoriesModule_ProvideCategoriesOfflineDataStoreFactory(
      GetCategoriesModule module,
      Provider<Activity> activityProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<ApiToDataMapper> mapperProvider,
      Provider<CacheableResponse> responseProvider,
      Provider<Integer> integerProvider) {
    // These asserts guard only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert responseProvider != null;
    this.responseProvider = responseProvider;
    assert integerProvider != null;
    this.integerProvider = integerProvider;
  }

  @Override
  public DataStore get() {
    // Arguments follow the module method's parameter order (activity, object mapper, mapper,
    // response, resource id), not the order the data store receives them in.
    return Preconditions.checkNotNull(
        module.provideCategoriesOfflineDataStore(
            activityProvider.get(),
            objectMapperProvider.get(),
            mapperProvider.get(),
            responseProvider.get(),
            integerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataStore> create(
      GetCategoriesModule module,
      Provider<Activity> activityProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<ApiToDataMapper> mapperProvider,
      Provider<CacheableResponse> responseProvider,
      Provider<Integer> integerProvider) {
    // Passes arguments straight to the constructor in the same order.
    return new GetCategoriesModule_ProvideCategoriesOfflineDataStoreFactory(
        module, activityProvider, objectMapperProvider, mapperProvider, responseProvider, integerProvider);
  }
}
