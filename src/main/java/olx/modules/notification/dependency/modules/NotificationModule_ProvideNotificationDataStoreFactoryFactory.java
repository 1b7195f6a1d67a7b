/*
 * Builds the DataStoreFactory from a CacheableResponse taken from its provider, through
 * NotificationModule.provideDataStoreFactory, once per get() call.
 */
package olx.modules.notification.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStoreFactory;

public final class NotificationModule_ProvideNotificationDataStoreFactoryFactory
    implements Factory<DataStoreFactory> {
  private NotificationModule module;
  private Provider<CacheableResponse> cacheableResponseProvider;

  @Override
  public DataStoreFactory get() {
    // The cache is fetched first, so on a first call this can trigger the helper, database, data
    // source and cache steps beneath it; the module pairs that cache with its stored Context.
    return Preconditions.checkNotNull(
        module.provideDataStoreFactory(cacheableResponseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Both arguments are required; the asserts catch null only with assertions enabled.
   */
  public NotificationModule_ProvideNotificationDataStoreFactoryFactory(
      NotificationModule module, Provider<CacheableResponse> cacheableResponseProvider) {
    assert module != null;
    this.module = module;
    assert cacheableResponseProvider != null;
    this.cacheableResponseProvider = cacheableResponseProvider;
  }

  public static Factory<DataStoreFactory> create(
      NotificationModule module, Provider<CacheableResponse> cacheableResponseProvider) {
    return new NotificationModule_ProvideNotificationDataStoreFactoryFactory(
        module, cacheableResponseProvider);
  }
}
