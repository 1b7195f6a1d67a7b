/*
 * Supplies the notification presenter. get() asks its provider for the notification data store and
 * passes it to the module, which builds the presenter with the module's stored context; the result
 * is then checked for null.
 */
package sea.olxsulley.dependency.modules.notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.notification.data.datasource.NotificationDataStore;
import olx.modules.notification.presentation.presenters.NotificationPresenter;

public final class OlxIdNotificationModule_ProvideNotificationPresenterFactory implements Factory<NotificationPresenter> {
  private final OlxIdNotificationModule module;
  private final Provider<NotificationDataStore> dataStoreProvider;

  @Override
  public NotificationPresenter get() {
    return provideNotificationPresenter();
  }

  public OlxIdNotificationModule_ProvideNotificationPresenterFactory(OlxIdNotificationModule module, Provider<NotificationDataStore> dataStoreProvider) {
    assert module != null;
    this.module = module;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  /**
   * Nothing is cached, so every injection of the presenter produces a new one. All of those
   * presenters may still share one data store if its provider returns the same instance.
   */
  public NotificationPresenter provideNotificationPresenter() {
    return Preconditions.checkNotNull(module.provideNotificationPresenter(dataStoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationPresenter> create(OlxIdNotificationModule module, Provider<NotificationDataStore> dataStoreProvider) {
    return new OlxIdNotificationModule_ProvideNotificationPresenterFactory(module, dataStoreProvider);
  }
}
