/*
 * Supplies the notification manager, the last link of the notification chain. get() resolves a
 * presenter and a handler array from two separate providers and passes both to the module, which
 * builds the manager.
 */
package sea.olxsulley.dependency.modules.notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.notification.data.NotificationHandler;
import olx.modules.notification.data.NotificationManager;
import olx.modules.notification.presentation.presenters.NotificationPresenter;

public final class OlxIdNotificationModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  private final OlxIdNotificationModule module;
  private final Provider<NotificationPresenter> presenterProvider;
  /**
   * The handler array comes from its own provider. This class only stores and forwards it and
   * never inspects it, so an empty array reaches the manager as is.
   */
  private final Provider<NotificationHandler[]> handlersProvider;

  @Override
  public NotificationManager get() {
    return provideNotificationManager();
  }

  public OlxIdNotificationModule_ProvideNotificationManagerFactory(OlxIdNotificationModule module, Provider<NotificationPresenter> presenterProvider, Provider<NotificationHandler[]> handlersProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert handlersProvider != null;
    this.handlersProvider = handlersProvider;
  }

  /**
   * The presenter is fetched before the handlers, matching the argument order. Both are requested
   * again on each call, so if the presenter provider makes a new object per request, each manager
   * gets its own presenter.
   */
  public NotificationManager provideNotificationManager() {
    return Preconditions.checkNotNull(module.provideNotificationManager(presenterProvider.get(), handlersProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationManager> create(OlxIdNotificationModule module, Provider<NotificationPresenter> presenterProvider, Provider<NotificationHandler[]> handlersProvider) {
    return new OlxIdNotificationModule_ProvideNotificationManagerFactory(module, presenterProvider, handlersProvider);
  }
}
