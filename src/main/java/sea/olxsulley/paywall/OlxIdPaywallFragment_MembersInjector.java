/*
 * Dagger members injector for the paywall fragment. It keeps five providers: the list adapter, the
 * listing and apply presenters, and their request models. injectMembers passes each provider to
 * the matching static method of the base PaywallFragment injector. The fields being filled are
 * declared on the base class, so this class only supplies the providers and the order of
 * injection.
 */
package sea.olxsulley.paywall;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.modules.promote.data.model.request.ApplyPaywallRequestModel;
import olx.modules.promote.data.model.request.ListingPaywallRequestModel;
import olx.modules.promote.presentation.presenter.ApplyPaywallPresenter;
import olx.modules.promote.presentation.presenter.ListingPaywallPresenter;
import olx.modules.promote.presentation.view.PaywallFragment_MembersInjector;
import olx.presentation.adapters.BaseRecyclerViewAdapter;

public final class OlxIdPaywallFragment_MembersInjector
    implements MembersInjector<OlxIdPaywallFragment> {
  /**
   * The provider is kept rather than its value, so each injectMembers call draws a value as the
   * provider's scope allows.
   */
  private final Provider<BaseRecyclerViewAdapter> adapterProvider;

  private final Provider<ListingPaywallPresenter> listingPresenterProvider;

  private final Provider<ApplyPaywallPresenter> applyPresenterProvider;

  private final Provider<ListingPaywallRequestModel> listingRequestModelProvider;

  private final Provider<ApplyPaywallRequestModel> applyRequestModelProvider;

  public OlxIdPaywallFragment_MembersInjector(
      Provider<BaseRecyclerViewAdapter> adapterProvider,
      Provider<ListingPaywallPresenter> listingPresenterProvider,
      Provider<ApplyPaywallPresenter> applyPresenterProvider,
      Provider<ListingPaywallRequestModel> listingRequestModelProvider,
      Provider<ApplyPaywallRequestModel> applyRequestModelProvider) {
    // These checks run only when assertions are enabled at runtime; otherwise null providers pass
    // through unchecked.
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert listingPresenterProvider != null;
    this.listingPresenterProvider = listingPresenterProvider;
    assert applyPresenterProvider != null;
    this.applyPresenterProvider = applyPresenterProvider;
    assert listingRequestModelProvider != null;
    this.listingRequestModelProvider = listingRequestModelProvider;
    assert applyRequestModelProvider != null;
    this.applyRequestModelProvider = applyRequestModelProvider;
  }

  /**
   * Static factory that takes the providers in the same order as the constructor and simply
   * forwards them.
   */
  public static MembersInjector<OlxIdPaywallFragment> create(
      Provider<BaseRecyclerViewAdapter> adapterProvider,
      Provider<ListingPaywallPresenter> listingPresenterProvider,
      Provider<ApplyPaywallPresenter> applyPresenterProvider,
      Provider<ListingPaywallRequestModel> listingRequestModelProvider,
      Provider<ApplyPaywallRequestModel> applyRequestModelProvider) {
    return new OlxIdPaywallFragment_MembersInjector(
        adapterProvider,
        listingPresenterProvider,
        applyPresenterProvider,
        listingRequestModelProvider,
        applyRequestModelProvider);
  }

  @Override
  public void injectMembers(OlxIdPaywallFragment instance) {
    // A null target fails fast, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injection order is adapter, then the two presenters, then the two request models; each
    // provider is read once per call.
    PaywallFragment_MembersInjector.injectAdapter(instance, adapterProvider);
    PaywallFragment_MembersInjector.injectListingPresenter(instance, listingPresenterProvider);
    PaywallFragment_MembersInjector.injectApplyPresenter(instance, applyPresenterProvider);
    PaywallFragment_MembersInjector.injectListingRequestModel(instance, listingRequestModelProvider);
    PaywallFragment_MembersInjector.injectApplyRequestModel(instance, applyRequestModelProvider);
  }
}
