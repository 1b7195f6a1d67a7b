/*
 * Dagger factory that calls PaywallCategoryViewModule.provideItemViewHolderFactory on each get()
 * and returns a new CategoryItemViewHolderFactory every time. The module adds this value to the
 * view holder factory map under key 0.
 */
package olx.modules.promote.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class PaywallCategoryViewModule_ProvideViewHolderFactory implements Factory<BaseViewHolderFactory> {
    private final PaywallCategoryViewModule module;
    
    public PaywallCategoryViewModule_ProvideViewHolderFactory(PaywallCategoryViewModule module){
        assert module != null;
        this.module = module;
    }
    
    @Override
    public BaseViewHolderFactory get() {
        // A null from the module becomes a NullPointerException.
        return Preconditions.checkNotNull(module.provideItemViewHolderFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseViewHolderFactory> create(PaywallCategoryViewModule module) {
        return new PaywallCategoryViewModule_ProvideViewHolderFactory(module);
    }
}
