/*
 * Injects OlxIdMyAdListPageFragment using only fields its parent declares: the adapter, presenter
 * and event bus each go through MyAdListPageFragment's injector helpers, since the subclass adds
 * no injectable field of its own. Providers are kept as given and asked again on every
 * injectMembers call.
 */
package sea.olxsulley.myads;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.modules.myads.presentation.presenter.MyAdListPresenter;
import olx.modules.myads.presentation.view.MyAdListAdapter;
import olx.modules.myads.presentation.view.MyAdListPageFragment_MembersInjector;

public final class OlxIdMyAdListPageFragment_MembersInjector implements MembersInjector<OlxIdMyAdListPageFragment> {
  private final Provider<MyAdListAdapter> adapterProvider;

  private final Provider<MyAdListPresenter> presenterProvider;

  private final Provider<EventBus> eventBusProvider;

  public OlxIdMyAdListPageFragment_MembersInjector(Provider<MyAdListAdapter> adapterProvider, Provider<MyAdListPresenter> presenterProvider, Provider<EventBus> eventBusProvider) {  
    // The asserts check the providers only when assertions are enabled.
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<OlxIdMyAdListPageFragment> create(Provider<MyAdListAdapter> adapterProvider, Provider<MyAdListPresenter> presenterProvider, Provider<EventBus> eventBusProvider) {  
      return new OlxIdMyAdListPageFragment_MembersInjector(adapterProvider, presenterProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(OlxIdMyAdListPageFragment instance) {  
    // A null fragment is refused before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each helper sets one parent field from its provider, in the parent's field order.
    MyAdListPageFragment_MembersInjector.injectAdapter(instance, adapterProvider);
    MyAdListPageFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    MyAdListPageFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
  }
}
