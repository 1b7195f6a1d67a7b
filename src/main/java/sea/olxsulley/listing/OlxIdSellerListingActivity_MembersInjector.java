/*
 * Injects the seller listing activity: the base activity's injector fills the activity callback,
 * then eventBus is set from its provider. The constructor asserts that both providers are non-null
 * when assertions are on, and each injection reads both again.
 */
package sea.olxsulley.listing;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.presentation.ActivityCallback;
import olx.presentation.BaseActivity_MembersInjector;

public final class OlxIdSellerListingActivity_MembersInjector implements MembersInjector<OlxIdSellerListingActivity> {
  private final Provider<ActivityCallback> activityCallbackProvider;
  private final Provider<EventBus> eventBusProvider;

  public OlxIdSellerListingActivity_MembersInjector(Provider<ActivityCallback> activityCallbackProvider, Provider<EventBus> eventBusProvider) {  
    assert activityCallbackProvider != null;
    this.activityCallbackProvider = activityCallbackProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<OlxIdSellerListingActivity> create(Provider<ActivityCallback> activityCallbackProvider, Provider<EventBus> eventBusProvider) {  
      return new OlxIdSellerListingActivity_MembersInjector(activityCallbackProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(OlxIdSellerListingActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Hands the inherited callback field to the base class's injector rather than setting it here.
    BaseActivity_MembersInjector.injectCallback(instance, activityCallbackProvider);
    instance.eventBus = eventBusProvider.get();
  }
}
