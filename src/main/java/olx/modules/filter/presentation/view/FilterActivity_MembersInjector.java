/*
 * Injects FilterActivity's fields. It first fills the fields declared by BaseActivity through that
 * class's injector, then sets eventBus from its provider.
 */
package olx.modules.filter.presentation.view;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.presentation.ActivityCallback;
import olx.presentation.BaseActivity_MembersInjector;

public final class FilterActivity_MembersInjector
    implements MembersInjector<FilterActivity> {
  private final Provider<ActivityCallback> activityCallbackProvider;
  private final Provider<EventBus> eventBusProvider;

  public FilterActivity_MembersInjector(
      Provider<ActivityCallback> activityCallbackProvider,
      Provider<EventBus> eventBusProvider) {  
    // These checks run only when Java assertions are enabled; otherwise a null provider surfaces
    // later, in injectMembers.
    assert activityCallbackProvider != null;
    this.activityCallbackProvider = activityCallbackProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<FilterActivity> create(
      Provider<ActivityCallback> activityCallbackProvider,
      Provider<EventBus> eventBusProvider) {  
    return new FilterActivity_MembersInjector(activityCallbackProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(FilterActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectCallback(instance, activityCallbackProvider);
    // get() is called on each injection, so every call assigns whatever instance the provider
    // returns at that moment.
    instance.eventBus = eventBusProvider.get();
  }
}
