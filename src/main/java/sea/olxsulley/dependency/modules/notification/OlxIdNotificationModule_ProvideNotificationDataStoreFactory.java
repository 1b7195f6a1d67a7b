/*
 * Provides the notification data store. It gets a data store factory from its provider and lets
 * the module call create() on it and cast the result, then null-checks the value before returning
 * it.
 */
package sea.olxsulley.dependency.modules.notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStoreFactory;
import olx.modules.notification.data.datasource.NotificationDataStore;

public final class OlxIdNotificationModule_ProvideNotificationDataStoreFactory implements Factory<NotificationDataStore> {
  private final OlxIdNotificationModule module;
  private final Provider<DataStoreFactory> dataStoreFactoryProvider;

  @Override
  public NotificationDataStore get() {
    return provideNotificationDataStore();
  }

  public OlxIdNotificationModule_ProvideNotificationDataStoreFactory(OlxIdNotificationModule module, Provider<DataStoreFactory> dataStoreFactoryProvider) {
    assert module != null;
    this.module = module;
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  /**
   * If the factory creates some other store type, the module's cast throws ClassCastException,
   * which surfaces here. A null result instead raises NullPointerException with the quoted
   * message.
   */
  public NotificationDataStore provideNotificationDataStore() {
    return Preconditions.checkNotNull(module.provideNotificationDataStore(dataStoreFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationDataStore> create(OlxIdNotificationModule module, Provider<DataStoreFactory> dataStoreFactoryProvider) {
    return new OlxIdNotificationModule_ProvideNotificationDataStoreFactory(module, dataStoreFactoryProvider);
  }
}
