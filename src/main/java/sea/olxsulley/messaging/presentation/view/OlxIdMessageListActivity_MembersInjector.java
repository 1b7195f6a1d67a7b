/*
 * Dagger member injector for OlxIdMessageListActivity. It holds three providers and, per call,
 * fills the base activity's callback through BaseActivity_MembersInjector before setting the
 * coachmark preference and the event bus fields directly.
 */
package sea.olxsulley.messaging.presentation.view;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.data.preferences.Preference;
import olx.presentation.ActivityCallback;
import olx.presentation.BaseActivity_MembersInjector;

public final class OlxIdMessageListActivity_MembersInjector
    implements MembersInjector<OlxIdMessageListActivity> {
  private final Provider<ActivityCallback> activityCallbackProvider;
  private final Provider<Preference<Boolean>> preferenceProvider;
  private final Provider<EventBus> eventBusProvider;

  public OlxIdMessageListActivity_MembersInjector(
      Provider<ActivityCallback> activityCallbackProvider,
      Provider<Preference<Boolean>> preferenceProvider,
      Provider<EventBus> eventBusProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider fails
    // later, in injectMembers.
    assert activityCallbackProvider != null;
    this.activityCallbackProvider = activityCallbackProvider;
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<OlxIdMessageListActivity> create(
      Provider<ActivityCallback> activityCallbackProvider,
      Provider<Preference<Boolean>> preferenceProvider,
      Provider<EventBus> eventBusProvider) {
    return new OlxIdMessageListActivity_MembersInjector(
        activityCallbackProvider, preferenceProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(OlxIdMessageListActivity instance) {
    // A null target fails at once with a message instead of partway through the assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectCallback(instance, activityCallbackProvider);
    instance.coachmarkShownPreference = preferenceProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
