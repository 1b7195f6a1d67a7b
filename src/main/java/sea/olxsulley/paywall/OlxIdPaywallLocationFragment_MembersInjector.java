/*
 * Dagger members injector for the location chooser: on each injectMembers call it passes the
 * adapter provider to the base location fragment's injector, which sets the adapter that
 * setupListeners later uses.
 */
package sea.olxsulley.paywall;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.modules.promote.presentation.view.locationchooser.PaywallLocationFragment_MembersInjector;
import olx.presentation.adapters.BaseRecyclerViewAdapter;

public final class OlxIdPaywallLocationFragment_MembersInjector
    implements MembersInjector<OlxIdPaywallLocationFragment> {
  private final Provider<BaseRecyclerViewAdapter> adapterProvider;

  public OlxIdPaywallLocationFragment_MembersInjector(
      Provider<BaseRecyclerViewAdapter> adapterProvider) {
    // Only an enabled assertion rejects a null provider.
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<OlxIdPaywallLocationFragment> create(
      Provider<BaseRecyclerViewAdapter> adapterProvider) {
    return new OlxIdPaywallLocationFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(OlxIdPaywallLocationFragment instance) {
    // A null target throws before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PaywallLocationFragment_MembersInjector.injectAdapter(instance, adapterProvider);
  }
}
