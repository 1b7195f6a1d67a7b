/*
 * Sets the fragment's protected adapter field from a provider, once per injectMembers call. A null
 * fragment there throws NullPointerException, while the static injectAdapter makes the same
 * assignment without that check.
 */
package olx.modules.promote.presentation.view.locationchooser;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.presentation.adapters.BaseRecyclerViewAdapter;

public final class PaywallLocationFragment_MembersInjector implements MembersInjector<PaywallLocationFragment> {
  private final Provider<BaseRecyclerViewAdapter> adapterProvider;

  public PaywallLocationFragment_MembersInjector(Provider<BaseRecyclerViewAdapter> adapterProvider) {  
    // assert runs only when assertions are enabled, so otherwise a null provider is accepted.
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(PaywallLocationFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.adapter = adapterProvider.get();
  }

  public static MembersInjector<PaywallLocationFragment> create(Provider<BaseRecyclerViewAdapter> adapterProvider) {  
      return new PaywallLocationFragment_MembersInjector(adapterProvider);
  }

  public static void injectAdapter(PaywallLocationFragment instance, Provider<BaseRecyclerViewAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }
}
