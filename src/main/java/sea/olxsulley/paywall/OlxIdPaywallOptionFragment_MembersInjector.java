/*
 * Dagger members injector for the options fragment. It keeps providers for the adapter, the
 * options listing presenter, the apply presenter and the two request models. injectMembers routes
 * each of them through the base PaywallOptionsFragment injector. The options presenter and options
 * request model go to injectListingPresenter and injectListingRequestModel, so the base class
 * receives them as its listing dependencies.
 */
package sea.olxsulley.paywall;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.modules.promote.data.model.request.ApplyPaywallRequestModel;
import olx.modules.promote.data.model.request.ListingPaywallOptionsRequestModel;
import olx.modules.promote.presentation.presenter.ApplyPaywallPresenter;
import olx.modules.promote.presentation.presenter.ListingPaywallOptionsPresenter;
import olx.modules.promote.presentation.view.PaywallOptionsFragment_MembersInjector;
import olx.presentation.adapters.BaseRecyclerViewAdapter;

public final class OlxIdPaywallOptionFragment_MembersInjector
    implements MembersInjector<OlxIdPaywallOptionFragment> {
  private final Provider<BaseRecyclerViewAdapter> adapterProvider;

  /**
   * Passed below to injectListingPresenter rather than to a method named for options.
   */
  private final Provider<ListingPaywallOptionsPresenter> optionsPresenterProvider;

  private final Provider<ApplyPaywallPresenter> applyPresenterProvider;

  /**
   * Passed below to injectListingRequestModel.
   */
  private final Provider<ListingPaywallOptionsRequestModel> optionsRequestModelProvider;

  private final Provider<ApplyPaywallRequestModel> applyRequestModelProvider;

  public OlxIdPaywallOptionFragment_MembersInjector(
      Provider<BaseRecyclerViewAdapter> adapterProvider,
      Provider<ListingPaywallOptionsPresenter> optionsPresenterProvider,
      Provider<ApplyPaywallPresenter> applyPresenterProvider,
      Provider<ListingPaywallOptionsRequestModel> optionsRequestModelProvider,
      Provider<ApplyPaywallRequestModel> applyRequestModelProvider) {
    // These null checks run only with assertions enabled.
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert optionsPresenterProvider != null;
    this.optionsPresenterProvider = optionsPresenterProvider;
    assert applyPresenterProvider != null;
    this.applyPresenterProvider = applyPresenterProvider;
    assert optionsRequestModelProvider != null;
    this.optionsRequestModelProvider = optionsRequestModelProvider;
    assert applyRequestModelProvider != null;
    this.applyRequestModelProvider = applyRequestModelProvider;
  }

  /**
   * Factory taking the providers in the constructor's parameter order.
   */
  public static MembersInjector<OlxIdPaywallOptionFragment> create(
      Provider<BaseRecyclerViewAdapter> adapterProvider,
      Provider<ListingPaywallOptionsPresenter> optionsPresenterProvider,
      Provider<ApplyPaywallPresenter> applyPresenterProvider,
      Provider<ListingPaywallOptionsRequestModel> optionsRequestModelProvider,
      Provider<ApplyPaywallRequestModel> applyRequestModelProvider) {
    return new OlxIdPaywallOptionFragment_MembersInjector(
        adapterProvider,
        optionsPresenterProvider,
        applyPresenterProvider,
        optionsRequestModelProvider,
        applyRequestModelProvider);
  }

  @Override
  public void injectMembers(OlxIdPaywallOptionFragment instance) {
    // Rejects a null target before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is read once per call, in the order adapter, presenters, request models.
    PaywallOptionsFragment_MembersInjector.injectAdapter(instance, adapterProvider);
    PaywallOptionsFragment_MembersInjector.injectListingPresenter(instance, optionsPresenterProvider);
    PaywallOptionsFragment_MembersInjector.injectApplyPresenter(instance, applyPresenterProvider);
    PaywallOptionsFragment_MembersInjector.injectListingRequestModel(instance, optionsRequestModelProvider);
    PaywallOptionsFragment_MembersInjector.injectApplyRequestModel(instance, applyRequestModelProvider);
  }
}
