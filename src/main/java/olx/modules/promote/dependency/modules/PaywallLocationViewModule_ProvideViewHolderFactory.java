/*
 * Dagger factory that returns a new LocationItemViewHolderFactory from
 * PaywallLocationViewModule.provideItemViewHolderFactory on each get(). The module binds that
 * value into the view holder factory map under key 0.
 */
package olx.modules.promote.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class PaywallLocationViewModule_ProvideViewHolderFactory implements Factory<BaseViewHolderFactory> {
    private final PaywallLocationViewModule module;

    public PaywallLocationViewModule_ProvideViewHolderFactory(PaywallLocationViewModule module){
        assert module != null;
        this.module = module;
    }

    public BaseViewHolderFactory get() {
        // A null return is turned into a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideItemViewHolderFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseViewHolderFactory> create(PaywallLocationViewModule module) {
        return new PaywallLocationViewModule_ProvideViewHolderFactory(module);
    }
}
