/*
 * Fills the injectable fields of OlxIdFilterActivity from three providers. The base activity's
 * callback is injected first through BaseActivity_MembersInjector, then the event bus and location
 * model declared on the activity itself. A fresh value is pulled from each provider on every
 * injectMembers call, so scoping is decided by the providers, not here.
 */
package sea.olxsulley.filter;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.modules.location.data.models.LocationModel;
import olx.presentation.ActivityCallback;
import olx.presentation.BaseActivity_MembersInjector;

public final class OlxIdFilterActivity_MembersInjector implements MembersInjector<OlxIdFilterActivity> {
  private final Provider<ActivityCallback> activityCallbackProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<LocationModel> locationModelProvider;
  
  public OlxIdFilterActivity_MembersInjector(
      Provider<ActivityCallback> activityCallbackProvider, 
      Provider<EventBus> eventBusProvider, 
      Provider<LocationModel> locationModelProvider) {
    // These asserts check for null providers only when assertions are enabled; otherwise a null
    // provider shows up later as a NullPointerException in injectMembers.
    assert activityCallbackProvider != null;
    this.activityCallbackProvider = activityCallbackProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert locationModelProvider != null;
    this.locationModelProvider = locationModelProvider;
  }



  @Override
  public void injectMembers(OlxIdFilterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class field first, through the superclass injector, so the activity's own fields are
    // set after it.
    BaseActivity_MembersInjector.injectCallback(instance, activityCallbackProvider);
    instance.eventBus = eventBusProvider.get();
    instance.locationModel = locationModelProvider.get();
  }

  /**
   * Static factory that passes the three providers straight to the constructor in the same order.
   */
  public static MembersInjector<OlxIdFilterActivity> create(
      Provider<ActivityCallback> activityCallbackProvider, 
      Provider<EventBus> eventBusProvider, 
      Provider<LocationModel> locationModelProvider) {
    return new OlxIdFilterActivity_MembersInjector(activityCallbackProvider, eventBusProvider, locationModelProvider);
  }
}
