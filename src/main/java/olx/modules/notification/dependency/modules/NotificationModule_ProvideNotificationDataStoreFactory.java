/*
 * Takes a DataStoreFactory from its provider and asks NotificationModule to turn it into a
 * NotificationDataStore on each get(), caching nothing itself.
 */
package olx.modules.notification.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStoreFactory;
import olx.modules.notification.data.datasource.NotificationDataStore;

public final class NotificationModule_ProvideNotificationDataStoreFactory
    implements Factory<NotificationDataStore> {
  private NotificationModule module;
  private Provider<DataStoreFactory> dataStoreFactoryProvider;

  @Override
  public NotificationDataStore get() {
    // The module casts the factory's product, so a mismatched store type fails here with
    // ClassCastException before the null check ever runs; reading the factory first may build the
    // cache and database steps below it.
    return Preconditions.checkNotNull(
        module.provideNotificationDataStore(dataStoreFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Both arguments are required; the asserts check for null only when JVM assertions are enabled.
   */
  public NotificationModule_ProvideNotificationDataStoreFactory(
      NotificationModule module, Provider<DataStoreFactory> dataStoreFactoryProvider) {
    assert module != null;
    this.module = module;
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  public static Factory<NotificationDataStore> create(
      NotificationModule module, Provider<DataStoreFactory> dataStoreFactoryProvider) {
    return new NotificationModule_ProvideNotificationDataStoreFactory(
        module, dataStoreFactoryProvider);
  }
}
