/*
 * Dagger factory that asks the given ListingPaywallOptionsModule for a BaseViewHolderFactory on
 * each get() call and caches nothing itself. The static create() only wraps a module instance.
 */
package olx.modules.promote.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class ListingPaywallOptionsModule_ProvideViewHolderFactory implements Factory<BaseViewHolderFactory> {
    private final ListingPaywallOptionsModule module;

    public ListingPaywallOptionsModule_ProvideViewHolderFactory(ListingPaywallOptionsModule module){
        assert module != null;
        this.module = module;
    }

    @Override
    public BaseViewHolderFactory get() {
        // A null from the module becomes a NullPointerException carrying this message instead of
        // reaching the injection site.
        return Preconditions.checkNotNull(module.createPaywallItemViewHolderFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseViewHolderFactory> create(ListingPaywallOptionsModule module) {
        return new ListingPaywallOptionsModule_ProvideViewHolderFactory(module);
    }
}
