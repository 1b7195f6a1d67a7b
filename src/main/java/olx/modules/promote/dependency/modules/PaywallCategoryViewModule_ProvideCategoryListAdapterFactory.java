/*
 * Dagger factory for the category list adapter. get() resolves the Integer-keyed map of
 * BaseViewHolderFactory entries and passes it to PaywallCategoryViewModule.provideAdapter, which
 * builds a new CategoryListAdapter. The map provider is where IntoMap contributions arrive, such
 * as the item view holder factory under key 0.
 */
package olx.modules.promote.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class PaywallCategoryViewModule_ProvideCategoryListAdapterFactory implements Factory<BaseRecyclerViewAdapter> {
    private final PaywallCategoryViewModule module;
    private final Provider<Map<Integer, BaseViewHolderFactory>> mapProvider;

    public PaywallCategoryViewModule_ProvideCategoryListAdapterFactory(PaywallCategoryViewModule module
        , Provider<Map<Integer, BaseViewHolderFactory>> mapProvider){
        assert module != null;
        this.module = module;
        assert mapProvider != null;
        this.mapProvider = mapProvider;
    }

    public BaseRecyclerViewAdapter get() {
        // The map is resolved on every call, and a null adapter throws NullPointerException with
        // this message.
        return Preconditions.checkNotNull(module.provideAdapter(mapProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseRecyclerViewAdapter> create(PaywallCategoryViewModule module
        , Provider<Map<Integer, BaseViewHolderFactory>> mapProvider) {
        return new PaywallCategoryViewModule_ProvideCategoryListAdapterFactory(module, mapProvider);
    }
}
