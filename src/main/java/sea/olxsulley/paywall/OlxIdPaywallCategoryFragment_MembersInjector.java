/*
 * Dagger members injector for the category chooser: it keeps one adapter provider and, on each
 * injectMembers call, hands it to the base fragment's injector, which fills the adapter field
 * declared on the base class.
 */
package sea.olxsulley.paywall;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.modules.promote.presentation.view.categorychooser.PaywallCategoryFragment_MembersInjector;
import olx.presentation.adapters.BaseRecyclerViewAdapter;

public final class OlxIdPaywallCategoryFragment_MembersInjector
    implements MembersInjector<OlxIdPaywallCategoryFragment> {
  private final Provider<BaseRecyclerViewAdapter> adapterProvider;

  public OlxIdPaywallCategoryFragment_MembersInjector(
      Provider<BaseRecyclerViewAdapter> adapterProvider) {
    // Java assertions run only when enabled, so with them off a null provider is stored without
    // complaint.
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<OlxIdPaywallCategoryFragment> create(
      Provider<BaseRecyclerViewAdapter> adapterProvider) {
    return new OlxIdPaywallCategoryFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(OlxIdPaywallCategoryFragment instance) {
    // A null target fails with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PaywallCategoryFragment_MembersInjector.injectAdapter(instance, adapterProvider);
  }
}
