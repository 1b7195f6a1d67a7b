/*
 * Adapts CityViewModule.provideCityListAdapter to a Provider. On each get() it pulls the map of
 * view holder factories and builds an adapter around it, and it rejects a null result.
 */
package olx.modules.location.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class CityViewModule_ProvideCityListAdapterFactory
        implements Factory<BaseRecyclerViewAdapter> {
    private final CityViewModule module;

    /**
     * Provides the multibound map keyed by integers, which includes the city item factory under
     * key 0.
     */
    private final Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactoriesProvider;

    public CityViewModule_ProvideCityListAdapterFactory(
            CityViewModule module,
            Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactoriesProvider) {
        assert module != null;
        this.module = module;
        assert viewHolderFactoriesProvider != null;
        this.viewHolderFactoriesProvider = viewHolderFactoriesProvider;
    }

    @Override
    public BaseRecyclerViewAdapter get() {
        // The map is fetched again on each call, so every adapter receives whatever map the
        // provider returns at that moment.
        return Preconditions.checkNotNull(
                module.provideCityListAdapter(viewHolderFactoriesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseRecyclerViewAdapter> create(
            CityViewModule module,
            Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactoriesProvider) {
        // Static entry point, equivalent to the constructor.
        return new CityViewModule_ProvideCityListAdapterFactory(
                module, viewHolderFactoriesProvider);
    }
}
