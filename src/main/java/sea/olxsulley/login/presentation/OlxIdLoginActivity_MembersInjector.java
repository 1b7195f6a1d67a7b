/*
 * Injects the login activity: first the base activity's callback, through that class's own
 * injector, then the event bus declared on the activity, each taken from its provider at injection
 * time.
 */
package sea.olxsulley.login.presentation;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.presentation.ActivityCallback;
import olx.presentation.BaseActivity_MembersInjector;

public final class OlxIdLoginActivity_MembersInjector implements MembersInjector<OlxIdLoginActivity> {
  private final Provider<ActivityCallback> activityCallbackProvider;
  private final Provider<EventBus> eventBusProvider;

  public OlxIdLoginActivity_MembersInjector(
      Provider<ActivityCallback> activityCallbackProvider,
      Provider<EventBus> eventBusProvider) {  
    // These asserts take effect only when Java assertions are enabled.
    assert activityCallbackProvider != null;
    this.activityCallbackProvider = activityCallbackProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<OlxIdLoginActivity> create(
      Provider<ActivityCallback> activityCallbackProvider,
      Provider<EventBus> eventBusProvider) {  
    return new OlxIdLoginActivity_MembersInjector(activityCallbackProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(OlxIdLoginActivity instance) {
    // A null activity throws before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectCallback(instance, activityCallbackProvider);
    instance.eventBus = eventBusProvider.get();
  }
}
