/*
 * Dagger member injector for PaywallCategoryFragment: the component calls injectMembers with a
 * live fragment, and the static injectAdapter does the same assignment without the null check.
 */
package olx.modules.promote.presentation.view.categorychooser;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.presentation.adapters.BaseRecyclerViewAdapter;

/**
 * Sets the fragment's adapter field from the provider, calling get() once per injection.
 */
public final class PaywallCategoryFragment_MembersInjector implements MembersInjector<PaywallCategoryFragment> {
  private final Provider<BaseRecyclerViewAdapter> adapterProvider;

  public PaywallCategoryFragment_MembersInjector(Provider<BaseRecyclerViewAdapter> adapterProvider) {
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PaywallCategoryFragment> create(Provider<BaseRecyclerViewAdapter> adapterProvider) {
    return new PaywallCategoryFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(PaywallCategoryFragment instance) {
    // A null fragment fails here with a clear message rather than later, on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider's scope decides whether get() returns a shared adapter or a new one; this class
    // does not.
    instance.adapter = adapterProvider.get();
  }

  public static void injectAdapter(PaywallCategoryFragment instance, Provider<BaseRecyclerViewAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }
}
