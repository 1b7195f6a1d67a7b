/*
 * Supplies the item view holder factory on each get() by reading a
 * NotificationItemViewHolderFactory from its provider and passing it through
 * NotificationViewModule.provideNotificationViewHolderFactory.
 */
package olx.modules.notification.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.notification.presentation.views.NotificationItemViewHolderFactory;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class NotificationViewModule_ProvideNotificationViewHolderFactory
    implements Factory<BaseViewHolderFactory> {
  private final NotificationViewModule module;
  private final Provider<NotificationItemViewHolderFactory> itemViewHolderFactoryProvider;

  @Override
  public BaseViewHolderFactory get() {
    // The module returns its argument unchanged, so each call yields whatever the item provider
    // produces, and a null from that provider throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideNotificationViewHolderFactory(itemViewHolderFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Both arguments are required; the asserts check for null only when assertions are enabled.
   */
  public NotificationViewModule_ProvideNotificationViewHolderFactory(
      NotificationViewModule module,
      Provider<NotificationItemViewHolderFactory> itemViewHolderFactoryProvider) {
    assert module != null;
    this.module = module;
    assert itemViewHolderFactoryProvider != null;
    this.itemViewHolderFactoryProvider = itemViewHolderFactoryProvider;
  }

  public static Factory<BaseViewHolderFactory> create(
      NotificationViewModule module,
      Provider<NotificationItemViewHolderFactory> itemViewHolderFactoryProvider) {
    return new NotificationViewModule_ProvideNotificationViewHolderFactory(
        module, itemViewHolderFactoryProvider);
  }
}
