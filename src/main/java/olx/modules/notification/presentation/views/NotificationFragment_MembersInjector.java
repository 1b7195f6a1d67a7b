/*
 * Fills the three injected fields of a NotificationFragment from providers. The constructor stores
 * the adapter, manager and event-bus providers, asserting each is non-null when assertions are
 * enabled. injectMembers takes a value from each provider and assigns it to the matching fragment
 * field, and create is a static shortcut for the constructor.
 */
package olx.modules.notification.presentation.views;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.modules.notification.data.NotificationManager;
import olx.presentation.adapters.BaseRecyclerViewAdapter;

public final class NotificationFragment_MembersInjector
    implements MembersInjector<NotificationFragment> {
  private final Provider<BaseRecyclerViewAdapter> adapterProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  public NotificationFragment_MembersInjector(
      Provider<BaseRecyclerViewAdapter> adapterProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<EventBus> eventBusProvider) {
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert notificationManagerProvider != null;
    this.notificationManagerProvider = notificationManagerProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<NotificationFragment> create(
      Provider<BaseRecyclerViewAdapter> adapterProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<EventBus> eventBusProvider) {
    return new NotificationFragment_MembersInjector(
        adapterProvider, notificationManagerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    // A null fragment is rejected with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These fields are protected or package-visible in the fragment, so direct assignment works
    // only from the same package.
    instance.adapter = adapterProvider.get();
    instance.notificationManager = notificationManagerProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
