/*
 * Creates a NotificationPresenter on each get() by reading a NotificationDataStore from its
 * provider and passing it to NotificationModule.provideNotificationPresenter.
 */
package olx.modules.notification.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.notification.data.datasource.NotificationDataStore;
import olx.modules.notification.presentation.presenters.NotificationPresenter;

public final class NotificationModule_ProvideNotificationPresenterFactory
    implements Factory<NotificationPresenter> {
  private NotificationModule module;
  private Provider<NotificationDataStore> dataStoreProvider;

  @Override
  public NotificationPresenter get() {
    // Reading the data store may build the whole chain beneath it on first use; the module then
    // creates a new presenter that also receives the module's Context.
    return Preconditions.checkNotNull(
        module.provideNotificationPresenter(dataStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Both arguments are required; the asserts check for null only when assertions are enabled.
   */
  public NotificationModule_ProvideNotificationPresenterFactory(
      NotificationModule module, Provider<NotificationDataStore> dataStoreProvider) {
    assert module != null;
    this.module = module;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static Factory<NotificationPresenter> create(
      NotificationModule module, Provider<NotificationDataStore> dataStoreProvider) {
    return new NotificationModule_ProvideNotificationPresenterFactory(module, dataStoreProvider);
  }
}
