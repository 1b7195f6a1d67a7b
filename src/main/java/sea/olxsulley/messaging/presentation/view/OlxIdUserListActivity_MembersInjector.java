/*
 * Fills the injectable fields of OlxIdUserListActivity from two providers: injectMembers first
 * hands the activity-callback provider to the base-activity injector, then sets eventBus from its
 * own provider. The constructor and create only store the providers, so each injectMembers call
 * asks them for values afresh.
 */
package sea.olxsulley.messaging.presentation.view;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.presentation.ActivityCallback;
import olx.presentation.BaseActivity_MembersInjector;

public final class OlxIdUserListActivity_MembersInjector implements MembersInjector<OlxIdUserListActivity> {
  private final Provider<ActivityCallback> activityCallbackProvider;

  private final Provider<EventBus> eventBusProvider;

  public OlxIdUserListActivity_MembersInjector(Provider<ActivityCallback> activityCallbackProvider, Provider<EventBus> eventBusProvider) {  
    // These asserts reject null providers only when the JVM runs with assertions enabled;
    // otherwise a null provider is stored and fails later, inside injectMembers.
    assert activityCallbackProvider != null;
    this.activityCallbackProvider = activityCallbackProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<OlxIdUserListActivity> create(Provider<ActivityCallback> activityCallbackProvider, Provider<EventBus> eventBusProvider) {  
      return new OlxIdUserListActivity_MembersInjector(activityCallbackProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(OlxIdUserListActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectCallback(instance, activityCallbackProvider);
    instance.eventBus = eventBusProvider.get();
  }
}
