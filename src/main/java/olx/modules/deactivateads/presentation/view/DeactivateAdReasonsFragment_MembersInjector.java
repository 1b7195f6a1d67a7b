/*
 * Dagger members injector for the radio-group reasons fragment. create wraps providers for the
 * presenter and the EventBus, and injectMembers writes one value from each into the fragment's
 * protected fields.
 */
package olx.modules.deactivateads.presentation.view;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.modules.deactivateads.presentation.presenter.DeactivateAdPresenter;

public final class DeactivateAdReasonsFragment_MembersInjector implements MembersInjector<DeactivateAdReasonsFragment> {
  private final Provider<DeactivateAdPresenter> presenterProvider;
  private final Provider<EventBus> eventBusProvider;

  public DeactivateAdReasonsFragment_MembersInjector(Provider<DeactivateAdPresenter> presenterProvider, Provider<EventBus> eventBusProvider) {  
    // These asserts run only when Java assertions are enabled. Otherwise a null provider first
    // fails inside injectMembers, as a NullPointerException.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<DeactivateAdReasonsFragment> create(Provider<DeactivateAdPresenter> presenterProvider, Provider<EventBus> eventBusProvider) {  
    return new DeactivateAdReasonsFragment_MembersInjector(presenterProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(DeactivateAdReasonsFragment instance) {  
    // A null fragment is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
