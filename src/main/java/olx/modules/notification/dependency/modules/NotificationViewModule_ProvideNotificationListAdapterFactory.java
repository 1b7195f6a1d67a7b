/*
 * Builds the notification list adapter on each get() by reading the map of view holder factories
 * from its provider and passing it to NotificationViewModule.provideNotificationListAdapter.
 */
package olx.modules.notification.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class NotificationViewModule_ProvideNotificationListAdapterFactory
    implements Factory<BaseRecyclerViewAdapter> {
  private final NotificationViewModule module;
  private final Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactoriesProvider;

  @Override
  public BaseRecyclerViewAdapter get() {
    // The map provider builds a fresh map of factories per call, so each get() here yields an
    // adapter with its own factories; the component's DoubleCheck keeps this to one adapter per
    // view component.
    return Preconditions.checkNotNull(
        module.provideNotificationListAdapter(viewHolderFactoriesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Both arguments are required; the asserts catch null only when JVM assertions are enabled.
   */
  public NotificationViewModule_ProvideNotificationListAdapterFactory(
      NotificationViewModule module,
      Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactoriesProvider) {
    assert module != null;
    this.module = module;
    assert viewHolderFactoriesProvider != null;
    this.viewHolderFactoriesProvider = viewHolderFactoriesProvider;
  }

  public static Factory<BaseRecyclerViewAdapter> create(
      NotificationViewModule module,
      Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactoriesProvider) {
    return new NotificationViewModule_ProvideNotificationListAdapterFactory(
        module, viewHolderFactoriesProvider);
  }
}
