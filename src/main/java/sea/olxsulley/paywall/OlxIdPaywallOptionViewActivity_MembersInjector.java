/*
 * Dagger members injector for the options activity. injectMembers first passes the callback
 * provider to the base activity's injector. It then sets the eventBus field declared on this
 * activity directly from its provider.
 */
package sea.olxsulley.paywall;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.presentation.ActivityCallback;
import olx.presentation.BaseActivity_MembersInjector;

public final class OlxIdPaywallOptionViewActivity_MembersInjector
    implements MembersInjector<OlxIdPaywallOptionViewActivity> {
  private final Provider<ActivityCallback> activityCallbackProvider;

  private final Provider<EventBus> eventBusProvider;

  public OlxIdPaywallOptionViewActivity_MembersInjector(
      Provider<ActivityCallback> activityCallbackProvider,
      Provider<EventBus> eventBusProvider) {
    // These checks run only with Java assertions enabled.
    assert activityCallbackProvider != null;
    this.activityCallbackProvider = activityCallbackProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<OlxIdPaywallOptionViewActivity> create(
      Provider<ActivityCallback> activityCallbackProvider,
      Provider<EventBus> eventBusProvider) {
    return new OlxIdPaywallOptionViewActivity_MembersInjector(
        activityCallbackProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(OlxIdPaywallOptionViewActivity instance) {
    // A null activity fails with NullPointerException before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectCallback(instance, activityCallbackProvider);
    // Direct write, possible because eventBus is protected and this class is in the same package;
    // get() is called once per injection.
    instance.eventBus = eventBusProvider.get();
  }
}
