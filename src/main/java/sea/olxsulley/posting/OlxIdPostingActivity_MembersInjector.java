/*
 * Fills OlxIdPostingActivity's injected members from three providers. The activity callback goes
 * through BaseActivity_MembersInjector, and then eventBus and userManager are set from their own
 * providers. get() is called on each provider at every injection.
 */
package sea.olxsulley.posting;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.presentation.ActivityCallback;
import olx.presentation.BaseActivity_MembersInjector;

import sea.olxsulley.OlxIdUserManager;

public final class OlxIdPostingActivity_MembersInjector implements MembersInjector<OlxIdPostingActivity> {
  private final Provider<ActivityCallback> activityCallback;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<OlxIdUserManager> userManagerProvider;

  public OlxIdPostingActivity_MembersInjector(
      Provider<ActivityCallback> activityCallback,
      Provider<EventBus> eventBusProvider,
      Provider<OlxIdUserManager> userManagerProvider) {  
    // These checks run only when assertions are enabled, so otherwise a null provider would fail
    // later, on first use.
    assert activityCallback != null;
    this.activityCallback = activityCallback;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<OlxIdPostingActivity> create(
      Provider<ActivityCallback> activityCallback,
      Provider<EventBus> eventBusProvider,
      Provider<OlxIdUserManager> userManagerProvider) {  
    return new OlxIdPostingActivity_MembersInjector(activityCallback, eventBusProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(OlxIdPostingActivity instance) {  
    // A null target fails at once, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectCallback(instance, activityCallback);
    instance.eventBus = eventBusProvider.get();
    instance.userManager = userManagerProvider.get();
  }
}
