/*
 * Fills the four injected fields of a ListingPromoFragment from Dagger providers. The component
 * calls injectMembers with the fragment, and each field gets one provider.get() result; whether
 * that result is a new or a shared object depends on the provider's binding. The static inject
 * methods each set one field, without the null check that injectMembers makes.
 */
package olx.modules.promote.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.modules.promote.data.model.request.ApplyPromoRequestModel;
import olx.modules.promote.data.model.request.ListingPromoRequestModel;
import olx.modules.promote.presentation.presenter.ApplyPromoPresenter;
import olx.modules.promote.presentation.presenter.ListingPromoPresenter;

/**
 * Keeps only its providers, so one injector can fill any number of fragments.
 */
public final class ListingPromoFragment_MembersInjector implements MembersInjector<ListingPromoFragment> {
  private final Provider<ListingPromoPresenter> listingPresenterProvider;
  private final Provider<ApplyPromoPresenter> applyPresenterProvider;
  private final Provider<ListingPromoRequestModel> listingRequestModelProvider;
  private final Provider<ApplyPromoRequestModel> applyRequestModelProvider;

  public ListingPromoFragment_MembersInjector(
      Provider<ListingPromoPresenter> listingPresenterProvider,
      Provider<ApplyPromoPresenter> applyPresenterProvider,
      Provider<ListingPromoRequestModel> listingRequestModelProvider,
      Provider<ApplyPromoRequestModel> applyRequestModelProvider) {
    // These checks run only when the JVM has assertions turned on; otherwise a null provider is
    // stored and fails later at get().
    assert listingPresenterProvider != null;
    this.listingPresenterProvider = listingPresenterProvider;
    assert applyPresenterProvider != null;
    this.applyPresenterProvider = applyPresenterProvider;
    assert listingRequestModelProvider != null;
    this.listingRequestModelProvider = listingRequestModelProvider;
    assert applyRequestModelProvider != null;
    this.applyRequestModelProvider = applyRequestModelProvider;
  }

  @Override
  public void injectMembers(ListingPromoFragment instance) {
    // Rejects null at once with a clear message instead of failing on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order, with one get() call each.
    instance.listingPresenter = listingPresenterProvider.get();
    instance.applyPresenter = applyPresenterProvider.get();
    instance.listingRequestModel = listingRequestModelProvider.get();
    instance.applyRequestModel = applyRequestModelProvider.get();
  }

  /**
   * Factory used by the component; it only forwards its providers to the constructor.
   */
  public static MembersInjector<ListingPromoFragment> create(
      Provider<ListingPromoPresenter> listingPresenterProvider,
      Provider<ApplyPromoPresenter> applyPresenterProvider,
      Provider<ListingPromoRequestModel> listingRequestModelProvider,
      Provider<ApplyPromoRequestModel> applyRequestModelProvider) {  
      return new ListingPromoFragment_MembersInjector(
          listingPresenterProvider, applyPresenterProvider, listingRequestModelProvider, applyRequestModelProvider);
  }

  /**
   * A null instance throws NullPointerException on the assignment, because no check comes before
   * it; the other three static methods behave the same way.
   */
  public static void injectListingPresenter(ListingPromoFragment instance, Provider<ListingPromoPresenter> listingPresenterProvider) {
    instance.listingPresenter = listingPresenterProvider.get();
  }

  public static void injectApplyPresenter(ListingPromoFragment instance, Provider<ApplyPromoPresenter> applyPresenterProvider) {
    instance.applyPresenter = applyPresenterProvider.get();
  }

  public static void injectListingRequestModel(ListingPromoFragment instance, Provider<ListingPromoRequestModel> listingRequestModelProvider) {
    instance.listingRequestModel = listingRequestModelProvider.get();
  }

  public static void injectApplyRequestModel(ListingPromoFragment instance, Provider<ApplyPromoRequestModel> applyRequestModelProvider) {
    instance.applyRequestModel = applyRequestModelProvider.get();
  }
}
