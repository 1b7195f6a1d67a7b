/*
 * Fills MyAdListFragment's eventBus field from a provider. injectMembers rejects a null fragment
 * with NullPointerException and otherwise assigns an EventBus requested from the provider on each
 * call.
 */
package olx.modules.myads.presentation.view;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class MyAdListFragment_MembersInjector implements MembersInjector<MyAdListFragment> {
  private final Provider<EventBus> eventBusProvider;

  public MyAdListFragment_MembersInjector(Provider<EventBus> eventBusProvider) {  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(MyAdListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the protected field directly, which works because both classes share a package.
    instance.eventBus = eventBusProvider.get();
  }

  public static MembersInjector<MyAdListFragment> create(Provider<EventBus> eventBusProvider) {  
      return new MyAdListFragment_MembersInjector(eventBusProvider);
  }
}
