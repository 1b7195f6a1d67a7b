/*
 * Produces a CacheableResponse on each get() by reading a DataSource from its provider and handing
 * it to NotificationModule.provideCacheableResponse; any caching comes from the wrapper the
 * component puts around this factory.
 */
package olx.modules.notification.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataSource;

public final class NotificationModule_ProvideCacheableResponseFactory
    implements Factory<CacheableResponse> {
  private NotificationModule module;
  private Provider<DataSource> dataSourceProvider;

  @Override
  public CacheableResponse get() {
    // The data source is fetched before the module call, so a failure opening the database
    // surfaces here; a null result becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideCacheableResponse(dataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Both arguments are required; the asserts catch null only when JVM assertions are enabled.
   */
  public NotificationModule_ProvideCacheableResponseFactory(
      NotificationModule module, Provider<DataSource> dataSourceProvider) {
    assert module != null;
    this.module = module;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static Factory<CacheableResponse> create(
      NotificationModule module, Provider<DataSource> dataSourceProvider) {
    return new NotificationModule_ProvideCacheableResponseFactory(module, dataSourceProvider);
  }
}
