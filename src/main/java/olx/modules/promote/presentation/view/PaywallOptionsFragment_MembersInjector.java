/*
 * Fills the five @Inject fields of PaywallOptionsFragment from Dagger providers. create builds the
 * injector around the providers. injectMembers takes one value from each provider and assigns it
 * straight to the fragment's protected fields, which is possible because both classes are in the
 * same package. Each static inject method sets one field from the provider it is given.
 */
package olx.modules.promote.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.modules.promote.data.model.request.ApplyPaywallRequestModel;
import olx.modules.promote.data.model.request.ListingPaywallOptionsRequestModel;
import olx.modules.promote.presentation.presenter.ApplyPaywallPresenter;
import olx.modules.promote.presentation.presenter.ListingPaywallOptionsPresenter;
import olx.presentation.adapters.BaseRecyclerViewAdapter;

/**
 * A dependency injector that injects fields annotated with {@code @javax.inject.Inject} into the {@link PaywallOptionsFragment} class.
 */
public final class PaywallOptionsFragment_MembersInjector implements MembersInjector<PaywallOptionsFragment> {

  /**
   * Providers are kept and asked again on every injection, so whether instances are shared depends
   * on how the component scopes them.
   */
  private final Provider<BaseRecyclerViewAdapter> adapterProvider;
  private final Provider<ListingPaywallOptionsPresenter> listingPresenterProvider;
  private final Provider<ApplyPaywallPresenter> applyPresenterProvider;
  private final Provider<ListingPaywallOptionsRequestModel> listingRequestModelProvider;
  private final Provider<ApplyPaywallRequestModel> applyRequestModelProvider;

  public PaywallOptionsFragment_MembersInjector(Provider<BaseRecyclerViewAdapter> adapterProvider,
      Provider<ListingPaywallOptionsPresenter> listingPresenterProvider,
      Provider<ApplyPaywallPresenter> applyPresenterProvider,
      Provider<ListingPaywallOptionsRequestModel> listingRequestModelProvider,
      Provider<ApplyPaywallRequestModel> applyRequestModelProvider) {  
    // These checks run only when assertions are enabled; otherwise a null provider is stored and
    // fails later in injectMembers.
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

  public static MembersInjector<PaywallOptionsFragment> create(Provider<BaseRecyclerViewAdapter> adapterProvider,
      Provider<ListingPaywallOptionsPresenter> listingPresenterProvider,
      Provider<ApplyPaywallPresenter> applyPresenterProvider,
      Provider<ListingPaywallOptionsRequestModel> listingRequestModelProvider,
      Provider<ApplyPaywallRequestModel> applyRequestModelProvider) {  
      // Builds the same injector as the constructor, returned as MembersInjector for the component
      // to use.
      return new PaywallOptionsFragment_MembersInjector(adapterProvider, listingPresenterProvider, applyPresenterProvider, listingRequestModelProvider, applyRequestModelProvider);
  }

  @Override
  public void injectMembers(PaywallOptionsFragment instance) {
    // A null target is rejected up front, so the error names the cause instead of failing on the
    // first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per call, in field order; injecting the same fragment twice may
    // give new instances, depending on scope.
    instance.adapter = adapterProvider.get();
    instance.listingPresenter = listingPresenterProvider.get();
    instance.applyPresenter = applyPresenterProvider.get();
    instance.listingRequestModel = listingRequestModelProvider.get();
    instance.applyRequestModel = applyRequestModelProvider.get();
  }

  /**
   * These single-field setters take a provider rather than a value and call get immediately;
   * unlike injectMembers, they do not check instance for null.
   */
  public static void injectAdapter(PaywallOptionsFragment instance, Provider<BaseRecyclerViewAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectListingPresenter(PaywallOptionsFragment instance, Provider<ListingPaywallOptionsPresenter> listingPresenterProvider) {
    instance.listingPresenter = listingPresenterProvider.get();
  }

  public static void injectApplyPresenter(PaywallOptionsFragment instance, Provider<ApplyPaywallPresenter> applyPresenterProvider) {
    instance.applyPresenter = applyPresenterProvider.get();
  }

  public static void injectListingRequestModel(PaywallOptionsFragment instance, Provider<ListingPaywallOptionsRequestModel> listingRequestModelProvider) {
    instance.listingRequestModel = listingRequestModelProvider.get();
  }

  public static void injectApplyRequestModel(PaywallOptionsFragment instance, Provider<ApplyPaywallRequestModel> applyRequestModelProvider) {
    instance.applyRequestModel = applyRequestModelProvider.get();
  }
}
