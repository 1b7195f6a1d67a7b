/*
 * Injects OlxIdAdDetailActivity's dependencies from Dagger providers. The inherited callback and
 * event bus go through the parent injectors first, then this class's own fields are assigned. The
 * one eventBusProvider feeds both the parent's event bus and eventBus2.
 */
package sea.olxsulley.addetail;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.modules.details.presentation.view.AdDetailsActivity_MembersInjector;
import olx.modules.favorites.data.model.request.AddFavoriteRequestModel;
import olx.modules.favorites.data.model.request.RemoveFavoriteRequestModel;
import olx.modules.favorites.presentation.presenter.AddFavoritePresenter;
import olx.modules.favorites.presentation.presenter.DeleteFavoritePresenter;
import olx.presentation.ActivityCallback;
import olx.presentation.BaseActivity_MembersInjector;

import sea.olxsulley.OlxIdUserManager;

public final class OlxIdAdDetailActivity_MembersInjector implements MembersInjector<OlxIdAdDetailActivity> {
  private final Provider<ActivityCallback> callbackProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<AddFavoritePresenter> addFavoritePresenterProvider;
  private final Provider<DeleteFavoritePresenter> deleteFavoritePresenterProvider;
  private final Provider<AddFavoriteRequestModel> addFavoriteRequestProvider;
  private final Provider<RemoveFavoriteRequestModel> removeFavoriteRequestProvider;
  private final Provider<OlxIdUserManager> userManagerProvider;

  /**
   * Each provider is checked by an assert, which runs only when Java assertions are enabled.
   * Otherwise a null provider is stored and fails only when injectMembers calls get on it.
   */
  public OlxIdAdDetailActivity_MembersInjector(Provider<ActivityCallback> callbackProvider, Provider<EventBus> eventBusProvider, Provider<AddFavoritePresenter> addFavoritePresenterProvider, Provider<DeleteFavoritePresenter> deleteFavoritePresenterProvider, Provider<AddFavoriteRequestModel> addFavoriteRequestProvider, Provider<RemoveFavoriteRequestModel> removeFavoriteRequestProvider, Provider<OlxIdUserManager> userManagerProvider) {  
    assert callbackProvider != null;
    this.callbackProvider = callbackProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert addFavoritePresenterProvider != null;
    this.addFavoritePresenterProvider = addFavoritePresenterProvider;
    assert deleteFavoritePresenterProvider != null;
    this.deleteFavoritePresenterProvider = deleteFavoritePresenterProvider;
    assert addFavoriteRequestProvider != null;
    this.addFavoriteRequestProvider = addFavoriteRequestProvider;
    assert removeFavoriteRequestProvider != null;
    this.removeFavoriteRequestProvider = removeFavoriteRequestProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * A static factory that returns a new injector over the given providers.
   */
  public static MembersInjector<OlxIdAdDetailActivity> create(Provider<ActivityCallback> callbackProvider, Provider<EventBus> eventBusProvider, Provider<AddFavoritePresenter> addFavoritePresenterProvider, Provider<DeleteFavoritePresenter> deleteFavoritePresenterProvider, Provider<AddFavoriteRequestModel> addFavoriteRequestProvider, Provider<RemoveFavoriteRequestModel> removeFavoriteRequestProvider, Provider<OlxIdUserManager> userManagerProvider) {
    return new OlxIdAdDetailActivity_MembersInjector(callbackProvider, eventBusProvider, addFavoritePresenterProvider, deleteFavoritePresenterProvider, addFavoriteRequestProvider, removeFavoriteRequestProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(OlxIdAdDetailActivity instance) {
    // Rejects a null target explicitly before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base activity's callback goes in first, then the details activity's event bus, so the
    // inherited fields are set before this subclass's own.
    BaseActivity_MembersInjector.injectCallback(instance, callbackProvider);
    AdDetailsActivity_MembersInjector.injectEventBus(instance, eventBusProvider);
    // Each get() runs at injection time, so these fields hold whatever the providers return at
    // that moment.
    instance.addFavoritePresenter = addFavoritePresenterProvider.get();
    instance.deleteFavoritePresenter = deleteFavoritePresenterProvider.get();
    instance.addFavoriteRequest = addFavoriteRequestProvider.get();
    instance.removeFavoriteRequest = removeFavoriteRequestProvider.get();
    instance.userManager = userManagerProvider.get();
    // The provider already used for the parent's event bus is called a second time to fill
    // eventBus2.
    instance.eventBus2 = eventBusProvider.get();
  }
}
