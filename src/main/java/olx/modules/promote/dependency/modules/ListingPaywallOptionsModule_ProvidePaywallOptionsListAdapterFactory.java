/*
 * Supplies the options screen's BaseRecyclerViewAdapter. Each get() resolves the integer-keyed
 * view-holder factory map and passes it to ListingPaywallOptionsModule.createPaywallListAdapter,
 * which builds a new PaywallListAdapter from it. This factory does no caching itself, so any reuse
 * across a fragment scope has to come from whatever wraps it.
 */
package olx.modules.promote.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class ListingPaywallOptionsModule_ProvidePaywallOptionsListAdapterFactory implements Factory<BaseRecyclerViewAdapter> {
  private final ListingPaywallOptionsModule module;

  private final javax.inject.Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactoryMapProvider;

  public ListingPaywallOptionsModule_ProvidePaywallOptionsListAdapterFactory(
      ListingPaywallOptionsModule module,
      javax.inject.Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactoryMapProvider) {
    assert module != null;
    this.module = module;
    assert viewHolderFactoryMapProvider != null;
    this.viewHolderFactoryMapProvider = viewHolderFactoryMapProvider;
  }

  @Override
  public BaseRecyclerViewAdapter get() {
    return Preconditions.checkNotNull(
        module.createPaywallListAdapter(viewHolderFactoryMapProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseRecyclerViewAdapter> create(
      ListingPaywallOptionsModule module,
      javax.inject.Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactoryMapProvider) {
    return new ListingPaywallOptionsModule_ProvidePaywallOptionsListAdapterFactory(module, viewHolderFactoryMapProvider);
  }
}
