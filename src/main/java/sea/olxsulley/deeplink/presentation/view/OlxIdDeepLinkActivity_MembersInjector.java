/*
 * Holds one provider for each injected value. On injectMembers it calls get once on each provider
 * and writes the result into the activity's fields, with the base callback set through
 * BaseActivity_MembersInjector.
 */
package sea.olxsulley.deeplink.presentation.view;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.presentation.ActivityCallback;
import olx.presentation.BaseActivity_MembersInjector;

/**
 * Sets the base activity's callback, then the event bus and the routing.
 */
public final class OlxIdDeepLinkActivity_MembersInjector implements MembersInjector<OlxIdDeepLinkActivity> {
  private final Provider<ActivityCallback> activityCallbackProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<OlxIdDeepLinkRouting> deepLinkRoutingProvider;

  public OlxIdDeepLinkActivity_MembersInjector(
      Provider<ActivityCallback> activityCallbackProvider,
      Provider<EventBus> eventBusProvider,
      Provider<OlxIdDeepLinkRouting> deepLinkRoutingProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider fails later, at
    // injection.
    assert activityCallbackProvider != null;
    this.activityCallbackProvider = activityCallbackProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert deepLinkRoutingProvider != null;
    this.deepLinkRoutingProvider = deepLinkRoutingProvider;
  }

  public static MembersInjector<OlxIdDeepLinkActivity> create(
      Provider<ActivityCallback> activityCallbackProvider,
      Provider<EventBus> eventBusProvider,
      Provider<OlxIdDeepLinkRouting> deepLinkRoutingProvider) {
    return new OlxIdDeepLinkActivity_MembersInjector(
        activityCallbackProvider, eventBusProvider, deepLinkRoutingProvider);
  }

  @Override
  public void injectMembers(OlxIdDeepLinkActivity instance) {
    if (instance == null) {
      // A null activity is refused at once, before any provider is asked.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class field is set first, so the base callback is in place before the subclass
    // fields.
    BaseActivity_MembersInjector.injectCallback(instance, activityCallbackProvider);
    instance.eventBus = eventBusProvider.get();
    instance.deepLinkRouting = deepLinkRoutingProvider.get();
  }
}
