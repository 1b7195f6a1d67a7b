/*
 * Single-constant provider of NotificationItemViewHolderFactory: create hands out the one enum
 * constant, and each get call builds a new factory, so nothing is shared between calls.
 */
package olx.modules.notification.presentation.views;

import dagger.internal.Factory;

public enum NotificationItemViewHolderFactory_Factory implements Factory<NotificationItemViewHolderFactory> {
  INSTANCE;

  @Override public NotificationItemViewHolderFactory get() {
    return newInstance();
  }

  public static Factory<NotificationItemViewHolderFactory> create() {
    return INSTANCE;
  }

  public NotificationItemViewHolderFactory newInstance() {
    return new NotificationItemViewHolderFactory();
  }
}
