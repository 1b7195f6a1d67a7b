/*
 * Combines a presenter and the handler array from two providers into a NotificationManager via
 * NotificationModule.provideNotificationManager on every get(); the component wraps this factory
 * so the manager is built once.
 */
package olx.modules.notification.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.notification.data.NotificationHandler;
import olx.modules.notification.data.NotificationManager;
import olx.modules.notification.presentation.presenters.NotificationPresenter;

public final class NotificationModule_ProvideNotificationManagerFactory
    implements Factory<NotificationManager> {
  private NotificationModule module;
  private Provider<NotificationPresenter> presenterProvider;
  private Provider<NotificationHandler[]> handlersProvider;

  @Override
  public NotificationManager get() {
    return Preconditions.checkNotNull(
        module.provideNotificationManager(presenterProvider.get(), handlersProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * All three arguments are required; the asserts reject null only when JVM assertions are
   * enabled, otherwise a null would surface later as a NullPointerException in get().
   */
  public NotificationModule_ProvideNotificationManagerFactory(
      NotificationModule module,
      Provider<NotificationPresenter> presenterProvider,
      Provider<NotificationHandler[]> handlersProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert handlersProvider != null;
    this.handlersProvider = handlersProvider;
  }

  public static Factory<NotificationManager> create(
      NotificationModule module,
      Provider<NotificationPresenter> presenterProvider,
      Provider<NotificationHandler[]> handlersProvider) {
    return new NotificationModule_ProvideNotificationManagerFactory(
        module, presenterProvider, handlersProvider);
  }
}
