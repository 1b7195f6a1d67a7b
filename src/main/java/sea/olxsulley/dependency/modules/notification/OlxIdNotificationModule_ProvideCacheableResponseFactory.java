/*
 * Turns the module's cacheable response method into an injectable factory. get() asks the data
 * source provider for an instance, hands it to the module to wrap in a notification cache, and
 * rejects a null result.
 */
package sea.olxsulley.dependency.modules.notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataSource;

public final class OlxIdNotificationModule_ProvideCacheableResponseFactory implements Factory<CacheableResponse> {
  private final OlxIdNotificationModule module;
  private final Provider<DataSource> dataSourceProvider;

  @Override
  public CacheableResponse get() {
    return provideCacheableResponse();
  }

  public OlxIdNotificationModule_ProvideCacheableResponseFactory(OlxIdNotificationModule module, Provider<DataSource> dataSourceProvider) {
    assert module != null;
    this.module = module;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * Each call resolves the data source again through the provider and builds a new cache. Whether
   * the data source itself is shared depends on the provider passed in.
   */
  public CacheableResponse provideCacheableResponse() {
    return Preconditions.checkNotNull(module.provideCacheableResponse(dataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CacheableResponse> create(OlxIdNotificationModule module, Provider<DataSource> dataSourceProvider) {
    return new OlxIdNotificationModule_ProvideCacheableResponseFactory(module, dataSourceProvider);
  }
}
