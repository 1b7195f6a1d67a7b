/*
 * Fills CheckingPromoFragment's injected fields from two providers. create builds the injector,
 * and injectMembers assigns both fields at once. The static methods set one field each. Each
 * assignment calls get() once, so the providers' scoping decides whether instances are shared.
 */
package olx.modules.promote.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.modules.promote.data.model.request.ListingPromoRequestModel;
import olx.modules.promote.presentation.presenter.CheckingPromoPresenter;

/**
 * Sets the checking presenter and the request model, one get() each per injection.
 */
public final class CheckingPromoFragment_MembersInjector implements MembersInjector<CheckingPromoFragment> {
  private final Provider<CheckingPromoPresenter> checkingPresenterProvider;

  private final Provider<ListingPromoRequestModel> listingRequestModelProvider;

  public CheckingPromoFragment_MembersInjector(
      Provider<CheckingPromoPresenter> checkingPresenterProvider,
      Provider<ListingPromoRequestModel> listingRequestModelProvider) {
    // Assertions only run when the JVM enables them; otherwise null providers pass here and fail
    // later on get().
    assert checkingPresenterProvider != null;
    this.checkingPresenterProvider = checkingPresenterProvider;
    assert listingRequestModelProvider != null;
    this.listingRequestModelProvider = listingRequestModelProvider;
  }

  public static MembersInjector<CheckingPromoFragment> create(
      Provider<CheckingPromoPresenter> checkingPresenterProvider,
      Provider<ListingPromoRequestModel> listingRequestModelProvider) {
    return new CheckingPromoFragment_MembersInjector(checkingPresenterProvider, listingRequestModelProvider);
  }

  @Override
  public void injectMembers(CheckingPromoFragment instance) {
    // A null target fails at once with a clear message instead of a bare NullPointerException on
    // the first field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.checkingPresenter = checkingPresenterProvider.get();
    instance.listingRequestModel = listingRequestModelProvider.get();
  }

  /**
   * Sets just one field from its provider, without touching the other.
   */
  public static void injectCheckingPresenter(CheckingPromoFragment instance, Provider<CheckingPromoPresenter> checkingPresenterProvider) {
    instance.checkingPresenter = checkingPresenterProvider.get();
  }

  public static void injectListingRequestModel(CheckingPromoFragment instance, Provider<ListingPromoRequestModel> listingRequestModelProvider) {
    instance.listingRequestModel = listingRequestModelProvider.get();
  }
}
