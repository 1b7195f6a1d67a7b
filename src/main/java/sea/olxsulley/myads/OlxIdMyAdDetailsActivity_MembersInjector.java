/*
 * Fills OlxIdMyAdDetailsActivity's injectable fields from four providers. The activity callback
 * goes through the base-activity injector and the parent's event bus through the my-ad-details
 * injector. Then the subclass's own coachmarkPreference, userManager and eventBus are set
 * directly. eventBusProvider feeds two fields, the parent's and the subclass's own field of the
 * same name, with one get() per field.
 */
package sea.olxsulley.myads;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.data.preferences.Preference;
import olx.modules.myaddetails.presentation.view.MyAdDetailsActivity_MembersInjector;
import olx.presentation.ActivityCallback;
import olx.presentation.BaseActivity_MembersInjector;

import sea.olxsulley.OlxIdUserManager;

public final class OlxIdMyAdDetailsActivity_MembersInjector implements MembersInjector<OlxIdMyAdDetailsActivity> {
  private final Provider<ActivityCallback> activityCallbackProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Preference<Boolean>> preferenceProvider;

  private final Provider<OlxIdUserManager> userManagerProvider;

  public OlxIdMyAdDetailsActivity_MembersInjector(Provider<ActivityCallback> activityCallbackProvider, Provider<EventBus> eventBusProvider, Provider<Preference<Boolean>> preferenceProvider, Provider<OlxIdUserManager> userManagerProvider) {  
    // Null providers are caught here only when assertions are enabled.
    assert activityCallbackProvider != null;
    this.activityCallbackProvider = activityCallbackProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<OlxIdMyAdDetailsActivity> create(Provider<ActivityCallback> activityCallbackProvider, Provider<EventBus> eventBusProvider, Provider<Preference<Boolean>> preferenceProvider, Provider<OlxIdUserManager> userManagerProvider) {  
      return new OlxIdMyAdDetailsActivity_MembersInjector(activityCallbackProvider, eventBusProvider, preferenceProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(OlxIdMyAdDetailsActivity instance) {  
    // Rejects a null target before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectCallback(instance, activityCallbackProvider);
    MyAdDetailsActivity_MembersInjector.injectEventBus(instance, eventBusProvider);
    // This is the Preference<Boolean> that onCreate reads to decide whether the edit coachmark is
    // shown.
    instance.coachmarkPreference = preferenceProvider.get();
    instance.userManager = userManagerProvider.get();
    // The second get() on eventBusProvider fills the subclass's field; whether both fields hold
    // the same bus depends on the provider's scope.
    instance.eventBus = eventBusProvider.get();
  }
}
