/*
 * Implements Dagger's MembersInjector for OlxIdEntranceActivity. It holds one Provider per
 * injected dependency, and injectMembers pulls a value from each and writes it into the activity's
 * fields. The callback field of the base class is filled first through
 * BaseActivity_MembersInjector, followed by the preference, the user manager and the EventBus. The
 * static create method only wraps the constructor.
 */
package sea.olxsulley.entrance.presentation;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.data.preferences.Preference;
import olx.presentation.ActivityCallback;
import olx.presentation.BaseActivity_MembersInjector;

import sea.olxsulley.OlxIdUserManager;

public final class OlxIdEntranceActivity_MembersInjector implements MembersInjector<OlxIdEntranceActivity> {
  private final Provider<ActivityCallback> activityCallbackProvider;
  private final Provider<Preference<Boolean>> introShownPreferenceProvider;
  private final Provider<OlxIdUserManager> userManagerProvider;
  private final Provider<EventBus> eventBusProvider;

  public OlxIdEntranceActivity_MembersInjector(
      Provider<ActivityCallback> activityCallbackProvider,
      Provider<Preference<Boolean>> introShownPreferenceProvider,
      Provider<OlxIdUserManager> userManagerProvider,
      Provider<EventBus> eventBusProvider) {  
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored as given.
    assert activityCallbackProvider != null;
    this.activityCallbackProvider = activityCallbackProvider;
    assert introShownPreferenceProvider != null;
    this.introShownPreferenceProvider = introShownPreferenceProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<OlxIdEntranceActivity> create(
      Provider<ActivityCallback> activityCallbackProvider,
      Provider<Preference<Boolean>> introShownPreferenceProvider,
      Provider<OlxIdUserManager> userManagerProvider,
      Provider<EventBus> eventBusProvider) {
    return new OlxIdEntranceActivity_MembersInjector(
        activityCallbackProvider,
        introShownPreferenceProvider,
        userManagerProvider,
        eventBusProvider);
  }

  @Override
  public void injectMembers(OlxIdEntranceActivity instance) {
    // A null instance is rejected with NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before this class's own fields.
    BaseActivity_MembersInjector.injectCallback(instance, activityCallbackProvider);
    // get() is called once per injection, so whether the same object comes back each time depends
    // on the provider the component passed in.
    instance.introShownPreference = introShownPreferenceProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
