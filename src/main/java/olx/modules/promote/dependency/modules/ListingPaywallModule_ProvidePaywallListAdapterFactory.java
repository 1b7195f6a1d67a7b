/*
 * Supplies a BaseRecyclerViewAdapter on demand. Each get() pulls the view-holder factory map from
 * its provider and hands it to ListingPaywallModule.provideListingPaywallAdapter, and a null
 * result is rejected.
 */
package olx.modules.promote.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class ListingPaywallModule_ProvidePaywallListAdapterFactory implements Factory<BaseRecyclerViewAdapter> {
  private final ListingPaywallModule module;

  private final Provider<Map<Integer, BaseViewHolderFactory>> mapProvider;

  public ListingPaywallModule_ProvidePaywallListAdapterFactory(
      ListingPaywallModule module,
      Provider<Map<Integer, BaseViewHolderFactory>> mapProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored, and it fails later inside get().
    assert module != null;
    this.module = module;
    assert mapProvider != null;
    this.mapProvider = mapProvider;
  }

  @Override
  public BaseRecyclerViewAdapter get() {
    // The map is fetched again on every call, because this factory keeps no adapter of its own. A
    // null return from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideListingPaywallAdapter(mapProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseRecyclerViewAdapter> create(
      ListingPaywallModule module,
      Provider<Map<Integer, BaseViewHolderFactory>> mapProvider) {
    return new ListingPaywallModule_ProvidePaywallListAdapterFactory(module, mapProvider);
  }
}
