/*
 * Dagger factory for the location list adapter. Each get() resolves the map of view holder
 * factories and hands it to PaywallLocationViewModule.provideAdapter, returning a new
 * LocationListAdapter. The module and map provider are fixed at construction, and only the map's
 * contents depend on what the provider returns.
 */
package olx.modules.promote.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class PaywallLocationViewModule_ProvideLocationListAdapterFactory implements Factory<BaseRecyclerViewAdapter> {
    private final PaywallLocationViewModule module;
    private final Provider<Map<Integer, BaseViewHolderFactory>> mapProvider;

    public PaywallLocationViewModule_ProvideLocationListAdapterFactory(PaywallLocationViewModule module
            , Provider<Map<Integer, BaseViewHolderFactory>> mapProvider){
        assert module != null;
        this.module = module;
        // Checked only when assertions are enabled; otherwise a null provider fails inside get().
        assert  mapProvider != null;
        this.mapProvider = mapProvider;
    }

    public BaseRecyclerViewAdapter get() {
        return Preconditions.checkNotNull(module.provideAdapter(mapProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseRecyclerViewAdapter> create(PaywallLocationViewModule module, Provider<Map<Integer, BaseViewHolderFactory>> mapProvider) {
        return new PaywallLocationViewModule_ProvideLocationListAdapterFactory(module, mapProvider);
    }
}
