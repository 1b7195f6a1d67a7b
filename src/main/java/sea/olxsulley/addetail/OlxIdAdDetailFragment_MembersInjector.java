/*
 * Injects OlxIdAdDetailFragment's dependencies from Dagger providers. The parent's presenter and
 * event bus go through the parent injector first, then this class's preference, contact presenter
 * and contact request model. Each value is fetched from its provider at injection time.
 */
package sea.olxsulley.addetail;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.data.preferences.Preference;
import olx.modules.details.presentation.presenter.AdDetailPresenter;
import olx.modules.details.presentation.view.AdDetailsFragment_MembersInjector;

import sea.olxsulley.contact.data.model.request.ContactRequestModel;
import sea.olxsulley.contact.presentation.presenter.ContactPresenter;

public final class OlxIdAdDetailFragment_MembersInjector implements MembersInjector<OlxIdAdDetailFragment> {
  private final Provider<AdDetailPresenter> presenterProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<Preference<Boolean>> preferenceProvider;
  private final Provider<ContactPresenter> contactPresenterProvider;
  private final Provider<ContactRequestModel> contactRequestProvider;

  /**
   * Each provider is checked by an assert, which runs only when Java assertions are enabled.
   * Otherwise a null provider is stored and fails later, at get().
   */
  public OlxIdAdDetailFragment_MembersInjector(Provider<AdDetailPresenter> presenterProvider, Provider<EventBus> eventBusProvider, Provider<Preference<Boolean>> preferenceProvider, Provider<ContactPresenter> contactPresenterProvider, Provider<ContactRequestModel> contactRequestProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
    assert contactPresenterProvider != null;
    this.contactPresenterProvider = contactPresenterProvider;
    assert contactRequestProvider != null;
    this.contactRequestProvider = contactRequestProvider;
  }

  /**
   * A static factory that returns a new injector over the given providers.
   */
  public static MembersInjector<OlxIdAdDetailFragment> create(Provider<AdDetailPresenter> presenterProvider, Provider<EventBus> eventBusProvider, Provider<Preference<Boolean>> preferenceProvider, Provider<ContactPresenter> contactPresenterProvider, Provider<ContactRequestModel> contactRequestProvider) {
    return new OlxIdAdDetailFragment_MembersInjector(presenterProvider, eventBusProvider, preferenceProvider, contactPresenterProvider, contactRequestProvider);
  }

  @Override
  public void injectMembers(OlxIdAdDetailFragment instance) {
    // Rejects a null target explicitly before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent's fields are filled before this subclass's own. This matters because the
    // fragment's initPresenter, which runs after injection, calls the parent's initPresenter first
    // and then attaches contactPresenter.
    AdDetailsFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    AdDetailsFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    instance.disableChatPreference = preferenceProvider.get();
    instance.contactPresenter = contactPresenterProvider.get();
    instance.contactRequest = contactRequestProvider.get();
  }
}
