/*
 * Dagger members injector for FavoriteListingFragment: it keeps one provider per injected field
 * and, on injectMembers, assigns each field from its provider's get. The static inject methods set
 * one field at a time from a given provider, and create builds the injector itself.
 */
package olx.modules.favorites.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.modules.favorites.data.model.request.ListingFavoriteRequestModel;
import olx.modules.favorites.data.model.request.RemoveFavoriteRequestModel;
import olx.modules.favorites.presentation.presenter.DeleteFavoritePresenter;
import olx.modules.favorites.presentation.presenter.ListingFavoritePresenter;
import olx.presentation.adapters.BaseRecyclerViewAdapter;

public final class FavoriteListingFragment_MembersInjector implements MembersInjector<FavoriteListingFragment> {
  /**
   * Held for the injector's lifetime; each injectMembers call asks them for values again.
   */
  private final Provider<BaseRecyclerViewAdapter> adapterProvider;
  private final Provider<ListingFavoritePresenter> listingPresenterProvider;
  private final Provider<DeleteFavoritePresenter> deletePresenterProvider;
  private final Provider<RemoveFavoriteRequestModel> removeRequestProvider;
  private final Provider<ListingFavoriteRequestModel> listingRequestProvider;

  /**
   * The asserts reject null providers only when the JVM runs with assertions enabled; otherwise a
   * null provider fails later, during injection.
   */
  public FavoriteListingFragment_MembersInjector(Provider<BaseRecyclerViewAdapter> adapterProvider, Provider<ListingFavoritePresenter> listingPresenterProvider, Provider<DeleteFavoritePresenter> deletePresenterProvider, Provider<RemoveFavoriteRequestModel> removeRequestProvider, Provider<ListingFavoriteRequestModel> listingRequestProvider) {  
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert listingPresenterProvider != null;
    this.listingPresenterProvider = listingPresenterProvider;
    assert deletePresenterProvider != null;
    this.deletePresenterProvider = deletePresenterProvider;
    assert removeRequestProvider != null;
    this.removeRequestProvider = removeRequestProvider;
    assert listingRequestProvider != null;
    this.listingRequestProvider = listingRequestProvider;
  }

  @Override
  public void injectMembers(FavoriteListingFragment instance) {
    // Fails fast with a clear message instead of a bare NullPointerException on the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets the result of a new get call, so whether instances are shared between
    // fragments depends on the providers.
    instance.adapter = adapterProvider.get();
    instance.listingPresenter = listingPresenterProvider.get();
    instance.deletePresenter = deletePresenterProvider.get();
    instance.removeRequest = removeRequestProvider.get();
    instance.listingRequest = listingRequestProvider.get();
  }

  /**
   * Returns a new injector over the five providers, the same as calling the constructor.
   */
  public static MembersInjector<FavoriteListingFragment> create(Provider<BaseRecyclerViewAdapter> adapterProvider, Provider<ListingFavoritePresenter> listingPresenterProvider, Provider<DeleteFavoritePresenter> deletePresenterProvider, Provider<RemoveFavoriteRequestModel> removeRequestProvider, Provider<ListingFavoriteRequestModel> listingRequestProvider) {  
      return new FavoriteListingFragment_MembersInjector(adapterProvider, listingPresenterProvider, deletePresenterProvider, removeRequestProvider, listingRequestProvider);
  }

  /**
   * Sets only the adapter field and leaves the other fields untouched.
   */
  public static void injectAdapter(FavoriteListingFragment instance, Provider<BaseRecyclerViewAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  /**
   * Sets only listingPresenter, asking the given provider once.
   */
  public static void injectListingPresenter(FavoriteListingFragment instance, Provider<ListingFavoritePresenter> listingPresenterProvider) {
    instance.listingPresenter = listingPresenterProvider.get();
  }

  /**
   * Sets only deletePresenter, asking the given provider once.
   */
  public static void injectDeletePresenter(FavoriteListingFragment instance, Provider<DeleteFavoritePresenter> deletePresenterProvider) {
    instance.deletePresenter = deletePresenterProvider.get();
  }

  /**
   * Sets only removeRequest, asking the given provider once.
   */
  public static void injectRemoveRequest(FavoriteListingFragment instance, Provider<RemoveFavoriteRequestModel> removeRequestProvider) {
    instance.removeRequest = removeRequestProvider.get();
  }

  /**
   * Sets only listingRequest, asking the given provider once.
   */
  public static void injectListingRequest(FavoriteListingFragment instance, Provider<ListingFavoriteRequestModel> listingRequestProvider) {
    instance.listingRequest = listingRequestProvider.get();
  }
}
