/*
 * Supplies the region list adapter. get() resolves the map of view holder factories, keyed by view
 * type, and passes it to RegionViewModule.provideRegionListAdapter, which wraps it in a
 * RegionListAdapter. The map is fetched again on each get(), and each call returns a new adapter.
 */
package olx.modules.location.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class RegionViewModule_ProvideRegionListAdapterFactory
        implements Factory<BaseRecyclerViewAdapter> {

    private final RegionViewModule module;
    /**
     * Resolves the multibound map of view holder factories, which includes the VIEW_TYPE_REGION
     * entry contributed by RegionViewModule.
     */
    private final Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactoriesProvider;

    public RegionViewModule_ProvideRegionListAdapterFactory(RegionViewModule module,
                                                            Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactoriesProvider
    ) {
        assert module != null;
        this.module = module;
        assert viewHolderFactoriesProvider != null;
        this.viewHolderFactoriesProvider = viewHolderFactoriesProvider;
    }

    @Override
    public BaseRecyclerViewAdapter get() {
        // A null adapter from the module becomes a NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideRegionListAdapter(
                        viewHolderFactoriesProvider.get()
                ),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<BaseRecyclerViewAdapter> create(RegionViewModule module,
                                                          Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactoriesProvider

    ) {
        return new RegionViewModule_ProvideRegionListAdapterFactory(module, viewHolderFactoriesProvider);
    }
}
