/*
 * Fills the injectable fields of OlxIdFavoriteListingFragment from seven providers. The
 * constructor and create only store the providers. injectMembers resolves the providers against a
 * fragment that already exists. Five of the fields belong to FavoriteListingFragment and are set
 * through the static helpers of that class's injector. The eventBus and userManager fields are
 * assigned directly.
 */
package sea.olxsulley.favorites;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.modules.favorites.data.model.request.ListingFavoriteRequestModel;
import olx.modules.favorites.data.model.request.RemoveFavoriteRequestModel;
import olx.modules.favorites.presentation.presenter.DeleteFavoritePresenter;
import olx.modules.favorites.presentation.presenter.ListingFavoritePresenter;
import olx.modules.favorites.presentation.view.FavoriteListingFragment_MembersInjector;
import olx.presentation.adapters.BaseRecyclerViewAdapter;

import sea.olxsulley.OlxIdUserManager;

public final class OlxIdFavoriteListingFragment_MembersInjector implements MembersInjector<OlxIdFavoriteListingFragment> {
  /**
   * Keeps one provider for each injected dependency, so that injectMembers can call them for every
   * fragment it fills.
   */
  private final Provider<BaseRecyclerViewAdapter> adapterProvider;
  private final Provider<ListingFavoritePresenter> presenterProvider;
  private final Provider<DeleteFavoritePresenter> deletePresenterProvider;
  private final Provider<RemoveFavoriteRequestModel> removeRequestProvider;
  private final Provider<ListingFavoriteRequestModel> listingRequestProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<OlxIdUserManager> userManagerProvider;

  public OlxIdFavoriteListingFragment_MembersInjector(Provider<BaseRecyclerViewAdapter> adapterProvider, Provider<ListingFavoritePresenter> presenterProvider, Provider<DeleteFavoritePresenter> deletePresenterProvider, Provider<RemoveFavoriteRequestModel> removeRequestProvider, Provider<ListingFavoriteRequestModel> listingRequestProvider, Provider<EventBus> eventBusProvider, Provider<OlxIdUserManager> userManagerProvider) {  
    // These asserts reject null providers only when assertions are enabled at run time. Otherwise
    // a null eventBus or userManager provider shows up as a NullPointerException in injectMembers.
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert deletePresenterProvider != null;
    this.deletePresenterProvider = deletePresenterProvider;
    assert removeRequestProvider != null;
    this.removeRequestProvider = removeRequestProvider;
    assert listingRequestProvider != null;
    this.listingRequestProvider = listingRequestProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * A static entry point that is equal to the constructor, with its parameters in the same order.
   */
  public static MembersInjector<OlxIdFavoriteListingFragment> create(Provider<BaseRecyclerViewAdapter> adapterProvider, Provider<ListingFavoritePresenter> presenterProvider, Provider<DeleteFavoritePresenter> deletePresenterProvider, Provider<RemoveFavoriteRequestModel> removeRequestProvider, Provider<ListingFavoriteRequestModel> listingRequestProvider, Provider<EventBus> eventBusProvider, Provider<OlxIdUserManager> userManagerProvider) {  
      return new OlxIdFavoriteListingFragment_MembersInjector(adapterProvider, presenterProvider, deletePresenterProvider, removeRequestProvider, listingRequestProvider, eventBusProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(OlxIdFavoriteListingFragment instance) {
    // Rejects a null target with an explicit message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are set first, by the parent injector's helpers, and each helper gets
    // the provider itself rather than a resolved value.
    FavoriteListingFragment_MembersInjector.injectAdapter(instance, adapterProvider);
    FavoriteListingFragment_MembersInjector.injectListingPresenter(instance, presenterProvider);
    FavoriteListingFragment_MembersInjector.injectDeletePresenter(instance, deletePresenterProvider);
    FavoriteListingFragment_MembersInjector.injectRemoveRequest(instance, removeRequestProvider);
    FavoriteListingFragment_MembersInjector.injectListingRequest(instance, listingRequestProvider);
    // This class's own fields take whatever each provider's get returns at the time of injection,
    // so the provider decides whether instances are shared.
    instance.eventBus = eventBusProvider.get();
    instance.userManager = userManagerProvider.get();
  }
}
