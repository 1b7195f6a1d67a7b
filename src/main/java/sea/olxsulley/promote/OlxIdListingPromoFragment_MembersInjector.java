/*
 * Implements Dagger's MembersInjector for OlxIdListingPromoFragment. It holds four providers: one
 * each for the listing and apply presenters and one each for their request models. injectMembers
 * hands each provider to the matching static helper of ListingPromoFragment_MembersInjector, which
 * fills the inherited fields.
 */
package sea.olxsulley.promote;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.modules.promote.data.model.request.ApplyPromoRequestModel;
import olx.modules.promote.data.model.request.ListingPromoRequestModel;
import olx.modules.promote.presentation.presenter.ApplyPromoPresenter;
import olx.modules.promote.presentation.presenter.ListingPromoPresenter;
import olx.modules.promote.presentation.view.ListingPromoFragment_MembersInjector;

public final class OlxIdListingPromoFragment_MembersInjector
    implements MembersInjector<OlxIdListingPromoFragment> {
  /**
   * Listing and apply dependencies are kept in separate providers because the fragment gets both a
   * listing presenter and an apply presenter injected.
   */
  private final Provider<ListingPromoPresenter> listingPresenterProvider;

  private final Provider<ApplyPromoPresenter> applyPresenterProvider;

  private final Provider<ListingPromoRequestModel> listingRequestModelProvider;

  private final Provider<ApplyPromoRequestModel> applyRequestModelProvider;

  public OlxIdListingPromoFragment_MembersInjector(
      Provider<ListingPromoPresenter> listingPresenterProvider,
      Provider<ApplyPromoPresenter> applyPresenterProvider,
      Provider<ListingPromoRequestModel> listingRequestModelProvider,
      Provider<ApplyPromoRequestModel> applyRequestModelProvider) {
    // The asserts run only with assertions enabled. In normal runs a null provider is stored and
    // fails only when it is first used.
    assert listingPresenterProvider != null;
    this.listingPresenterProvider = listingPresenterProvider;
    assert applyPresenterProvider != null;
    this.applyPresenterProvider = applyPresenterProvider;
    assert listingRequestModelProvider != null;
    this.listingRequestModelProvider = listingRequestModelProvider;
    assert applyRequestModelProvider != null;
    this.applyRequestModelProvider = applyRequestModelProvider;
  }

  public static MembersInjector<OlxIdListingPromoFragment> create(
      Provider<ListingPromoPresenter> listingPresenterProvider,
      Provider<ApplyPromoPresenter> applyPresenterProvider,
      Provider<ListingPromoRequestModel> listingRequestModelProvider,
      Provider<ApplyPromoRequestModel> applyRequestModelProvider) {
    // Arguments follow the constructor's order. The two presenter providers have different types,
    // so swapping them would not compile, and the same holds for the two request-model providers.
    return new OlxIdListingPromoFragment_MembersInjector(
        listingPresenterProvider,
        applyPresenterProvider,
        listingRequestModelProvider,
        applyRequestModelProvider);
  }

  @Override
  public void injectMembers(OlxIdListingPromoFragment instance) {
    // A null target is rejected up front with an explicit message instead of failing inside a
    // helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ListingPromoFragment_MembersInjector.injectListingPresenter(
        instance, listingPresenterProvider);
    ListingPromoFragment_MembersInjector.injectApplyPresenter(instance, applyPresenterProvider);
    ListingPromoFragment_MembersInjector.injectListingRequestModel(
        instance, listingRequestModelProvider);
    ListingPromoFragment_MembersInjector.injectApplyRequestModel(
        instance, applyRequestModelProvider);
  }
}
