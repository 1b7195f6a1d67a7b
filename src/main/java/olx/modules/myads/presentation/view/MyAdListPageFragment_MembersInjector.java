/*
 * Fills the fragment's adapter, presenter and eventBus fields from three Dagger providers.
 * injectMembers sets all three at once and throws NullPointerException for a null fragment. The
 * static inject methods each set a single field from a given provider.
 */
package olx.modules.myads.presentation.view;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.modules.myads.presentation.presenter.MyAdListPresenter;

public final class MyAdListPageFragment_MembersInjector implements
    MembersInjector<MyAdListPageFragment> {
  private final Provider<MyAdListAdapter> adapterProvider;

  private final Provider<MyAdListPresenter> presenterProvider;

  private final Provider<EventBus> eventBusProvider;

  public MyAdListPageFragment_MembersInjector(
      Provider<MyAdListAdapter> adapterProvider,
      Provider<MyAdListPresenter> presenterProvider,
      Provider<EventBus> eventBusProvider) {
    // These assert checks run only when the JVM has assertions enabled.
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<MyAdListPageFragment> create(
      Provider<MyAdListAdapter> adapterProvider,
      Provider<MyAdListPresenter> presenterProvider,
      Provider<EventBus> eventBusProvider) {
    return new MyAdListPageFragment_MembersInjector(
        adapterProvider, presenterProvider, eventBusProvider);
  }

  /**
   * Each call asks every provider again, so the fragment gets whatever instance the provider hands
   * out, shared or new.
   */
  @Override
  public void injectMembers(MyAdListPageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.adapter = adapterProvider.get();
    instance.presenter = presenterProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * Sets one field from its provider and leaves the others untouched.
   */
  public static void injectAdapter(
      MyAdListPageFragment instance, Provider<MyAdListAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectPresenter(
      MyAdListPageFragment instance, Provider<MyAdListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectEventBus(
      MyAdListPageFragment instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
}
