/*
 * Implements Dagger's MembersInjector for OlxIdCheckingPromoFragment. It forwards its two
 * providers to the static inject helpers of the parent fragment's injector, so the inherited
 * presenter and request-model fields are filled by the parent's rules.
 */
package sea.olxsulley.promote;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.modules.promote.data.model.request.ListingPromoRequestModel;
import olx.modules.promote.presentation.presenter.CheckingPromoPresenter;
import olx.modules.promote.presentation.view.CheckingPromoFragment_MembersInjector;

public final class OlxIdCheckingPromoFragment_MembersInjector
    implements MembersInjector<OlxIdCheckingPromoFragment> {
  private final Provider<CheckingPromoPresenter> presenterProvider;

  private final Provider<ListingPromoRequestModel> requestModelProvider;

  public OlxIdCheckingPromoFragment_MembersInjector(
      Provider<CheckingPromoPresenter> presenterProvider,
      Provider<ListingPromoRequestModel> requestModelProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // accepted here and fails later, when it is used.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert requestModelProvider != null;
    this.requestModelProvider = requestModelProvider;
  }

  public static MembersInjector<OlxIdCheckingPromoFragment> create(
      Provider<CheckingPromoPresenter> presenterProvider,
      Provider<ListingPromoRequestModel> requestModelProvider) {
    return new OlxIdCheckingPromoFragment_MembersInjector(presenterProvider, requestModelProvider);
  }

  @Override
  public void injectMembers(OlxIdCheckingPromoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers rather than values are handed over, so the parent helpers decide when get() is
    // called.
    CheckingPromoFragment_MembersInjector.injectCheckingPresenter(instance, presenterProvider);
    CheckingPromoFragment_MembersInjector.injectListingRequestModel(
        instance, requestModelProvider);
  }
}
