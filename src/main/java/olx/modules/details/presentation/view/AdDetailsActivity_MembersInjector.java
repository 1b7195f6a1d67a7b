/*
 * Fills the injected fields of an AdDetailsActivity from providers. injectMembers first applies
 * the base activity's callback injection, then sets eventBus from a fresh provider get on each
 * call.
 */
package olx.modules.details.presentation.view;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.presentation.ActivityCallback;
import olx.presentation.BaseActivity_MembersInjector;

public final class AdDetailsActivity_MembersInjector
    implements MembersInjector<AdDetailsActivity> {
  private final Provider<ActivityCallback> activityCallbackProvider;

  private final Provider<EventBus> eventBusProvider;

  public AdDetailsActivity_MembersInjector(
      Provider<ActivityCallback> activityCallbackProvider,
      Provider<EventBus> eventBusProvider) {  
    // These asserts only run when the JVM has assertions enabled; otherwise null providers are
    // stored and fail later at get.
    assert activityCallbackProvider != null;
    this.activityCallbackProvider = activityCallbackProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<AdDetailsActivity> create(
      Provider<ActivityCallback> activityCallbackProvider,
      Provider<EventBus> eventBusProvider) {  
      return new AdDetailsActivity_MembersInjector(activityCallbackProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(AdDetailsActivity instance) {  
    // A null activity fails fast with an explicit message instead of failing inside the base
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectCallback(instance, activityCallbackProvider);
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * Sets only eventBus, without the null check that injectMembers performs.
   */
  public static void injectEventBus(
      AdDetailsActivity instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
}
