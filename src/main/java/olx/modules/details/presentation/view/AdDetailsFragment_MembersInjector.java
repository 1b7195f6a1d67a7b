/*
 * Fills an AdDetailsFragment's presenter and eventBus fields from Dagger providers. injectMembers
 * sets both fields at once, while the static helpers each set one field.
 */
package olx.modules.details.presentation.view;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.modules.details.presentation.presenter.AdDetailPresenter;

public final class AdDetailsFragment_MembersInjector implements MembersInjector<AdDetailsFragment> {
  private final Provider<AdDetailPresenter> presenterProvider;
  private final Provider<EventBus> eventBusProvider;

  public AdDetailsFragment_MembersInjector(Provider<AdDetailPresenter> presenterProvider, Provider<EventBus> eventBusProvider) {  
    // These asserts check only when assertions are enabled; otherwise a null provider fails later,
    // in get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<AdDetailsFragment> create(Provider<AdDetailPresenter> presenterProvider,
      Provider<EventBus> eventBusProvider) {  
    return new AdDetailsFragment_MembersInjector(presenterProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(AdDetailsFragment instance) {
    // A null target is rejected with an explicit NullPointerException before any provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectPresenter(AdDetailsFragment instance, Provider<AdDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectEventBus(AdDetailsFragment instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
}
