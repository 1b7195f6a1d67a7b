/*
 * Fills the five injected fields of a PaywallFragment, its list adapter included, from Dagger
 * providers. injectMembers takes one value from each provider, so whether the fragment shares an
 * object with others depends on each binding. The static inject methods each set a single field
 * and skip the null check that injectMembers makes.
 */
package olx.modules.promote.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.modules.promote.data.model.request.ApplyPaywallRequestModel;
import olx.modules.promote.data.model.request.ListingPaywallRequestModel;
import olx.modules.promote.presentation.presenter.ApplyPaywallPresenter;
import olx.modules.promote.presentation.presenter.ListingPaywallPresenter;
import olx.presentation.adapters.BaseRecyclerViewAdapter;

/**
 * Keeps only the providers, so one injector can fill any number of fragments.
 */
public final class PaywallFragment_MembersInjector implements MembersInjector<PaywallFragment> {
  private final Provider<BaseRecyclerViewAdapter> adapterProvider;
  private final Provider<ListingPaywallPresenter> listingPresenterProvider;
  private final Provider<ApplyPaywallPresenter> applyPresenterProvider;
  private final Provider<ListingPaywallRequestModel> listingRequestModelProvider;
  private final Provider<ApplyPaywallRequestModel> applyRequestModelProvider;

  public PaywallFragment_MembersInjector(
      Provider<BaseRecyclerViewAdapter> adapterProvider,
      Provider<ListingPaywallPresenter> listingPresenterProvider,
      Provider<ApplyPaywallPresenter> applyPresenterProvider,
      Provider<ListingPaywallRequestModel> listingRequestModelProvider,
      Provider<ApplyPaywallRequestModel> applyRequestModelProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider fails later at
    // get().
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

  @Override
  public void injectMembers(PaywallFragment instance) {
    // A null fragment is rejected with a clear message before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field takes one get() result, in declaration order.
    instance.adapter = adapterProvider.get();
    instance.listingPresenter = listingPresenterProvider.get();
    instance.applyPresenter = applyPresenterProvider.get();
    instance.listingRequestModel = listingRequestModelProvider.get();
    instance.applyRequestModel = applyRequestModelProvider.get();
  }

  /**
   * Factory for the component; it only forwards its providers to the constructor.
   */
  public static MembersInjector<PaywallFragment> create(
      Provider<BaseRecyclerViewAdapter> adapterProvider,
      Provider<ListingPaywallPresenter> listingPresenterProvider,
      Provider<ApplyPaywallPresenter> applyPresenterProvider,
      Provider<ListingPaywallRequestModel> listingRequestModelProvider,
      Provider<ApplyPaywallRequestModel> applyRequestModelProvider) {  
      return new PaywallFragment_MembersInjector(
          adapterProvider, listingPresenterProvider, applyPresenterProvider, listingRequestModelProvider, applyRequestModelProvider);
  }

  /**
   * There is no null check, so a null instance throws NullPointerException on the assignment; the
   * other four static methods behave the same way.
   */
  public static void injectAdapter(PaywallFragment instance, Provider<BaseRecyclerViewAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectListingPresenter(PaywallFragment instance, Provider<ListingPaywallPresenter> listingPresenterProvider) {
    instance.listingPresenter = listingPresenterProvider.get();
  }

  public static void injectApplyPresenter(PaywallFragment instance, Provider<ApplyPaywallPresenter> applyPresenterProvider) {
    instance.applyPresenter = applyPresenterProvider.get();
  }

  public static void injectListingRequestModel(PaywallFragment instance, Provider<ListingPaywallRequestModel> listingRequestModelProvider) {
    instance.listingRequestModel = listingRequestModelProvider.get();
  }

  public static void injectApplyRequestModel(PaywallFragment instance, Provider<ApplyPaywallRequestModel> applyRequestModelProvider) {
    instance.applyRequestModel = applyRequestModelProvider.get();
  }
}
