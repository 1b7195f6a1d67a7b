/*
 * Supplies the handler array from NotificationHandlerModule, calling the module on every get()
 * without caching.
 */
package olx.modules.notification.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.modules.notification.data.NotificationHandler;

public final class NotificationHandlerModule_ProvideNotificationHandlersFactory
    implements Factory<NotificationHandler[]> {
  private final NotificationHandlerModule module;

  @Override
  public NotificationHandler[] get() {
    // Returns the module's stored array itself, so every call gives the same reference; an
    // explicit null passed as the varargs throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideNotificationHandlers(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public NotificationHandlerModule_ProvideNotificationHandlersFactory(
      NotificationHandlerModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<NotificationHandler[]> create(NotificationHandlerModule module) {
    return new NotificationHandlerModule_ProvideNotificationHandlersFactory(module);
  }
}
