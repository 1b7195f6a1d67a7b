/*
 * Wraps the module method that builds the notification data store factory. get() resolves the
 * cacheable response through its provider and passes it to the module, which pairs it with the
 * module's stored context.
 */
package sea.olxsulley.dependency.modules.notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStoreFactory;

public final class OlxIdNotificationModule_ProvideNotificationDataStoreFactoryFactory implements Factory<DataStoreFactory> {
  private final OlxIdNotificationModule module;
  private final Provider<CacheableResponse> cacheableResponseProvider;

  @Override
  public DataStoreFactory get() {
    return provideNotificationDataStoreFactory();
  }

  public OlxIdNotificationModule_ProvideNotificationDataStoreFactoryFactory(OlxIdNotificationModule module, Provider<CacheableResponse> cacheableResponseProvider) {
    assert module != null;
    this.module = module;
    assert cacheableResponseProvider != null;
    this.cacheableResponseProvider = cacheableResponseProvider;
  }

  /**
   * This returns the factory object, not the store; the store is created only when a later step
   * calls create() on it. Each call yields a new factory, and a null one raises
   * NullPointerException.
   */
  public DataStoreFactory provideNotificationDataStoreFactory() {
    return Preconditions.checkNotNull(module.provideNotificationDataStoreFactory(cacheableResponseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataStoreFactory> create(OlxIdNotificationModule module, Provider<CacheableResponse> cacheableResponseProvider) {
    return new OlxIdNotificationModule_ProvideNotificationDataStoreFactoryFactory(module, cacheableResponseProvider);
  }
}
