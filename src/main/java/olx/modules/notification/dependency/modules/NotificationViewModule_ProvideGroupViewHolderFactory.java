/*
 * Returns a new GroupHeaderViewHolderFactory from NotificationViewModule on each get(), with no
 * inputs and no caching.
 */
package olx.modules.notification.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class NotificationViewModule_ProvideGroupViewHolderFactory
    implements Factory<BaseViewHolderFactory> {
  private final NotificationViewModule module;

  @Override
  public BaseViewHolderFactory get() {
    // Uncached, but the view component reaches it only while building the factory map, which its
    // cached adapter reads once.
    return Preconditions.checkNotNull(
        module.provideGroupViewHolderFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public NotificationViewModule_ProvideGroupViewHolderFactory(
      NotificationViewModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<BaseViewHolderFactory> create(NotificationViewModule module) {

    return new NotificationViewModule_ProvideGroupViewHolderFactory(module);
  }
}
