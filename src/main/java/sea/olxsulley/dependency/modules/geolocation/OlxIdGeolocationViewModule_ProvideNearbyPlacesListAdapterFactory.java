/*
 * On each get, fetches the view holder factory map from its provider and passes it to the module's
 * adapter method. A null adapter is rejected with a NullPointerException. The result is typed as
 * BaseRecyclerViewAdapter, so callers see only the base type.
 */
package sea.olxsulley.dependency.modules.geolocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class OlxIdGeolocationViewModule_ProvideNearbyPlacesListAdapterFactory
        implements Factory<BaseRecyclerViewAdapter> {

    private final OlxIdGeolocationViewModule module;
    /**
     * Storing a Provider of the map, rather than the map itself, means the map is resolved when an
     * adapter is requested, not when this factory is constructed.
     */
    private final Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactories;

    public OlxIdGeolocationViewModule_ProvideNearbyPlacesListAdapterFactory(OlxIdGeolocationViewModule module, Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactories) {
        assert module != null;
        this.module = module;
        assert viewHolderFactories != null;
        this.viewHolderFactories = viewHolderFactories;
    }

    @Override
    public BaseRecyclerViewAdapter get() {
        return provideAdapter();
    }

    public BaseRecyclerViewAdapter provideAdapter() {
        // Every call fetches the map again and builds a new adapter, so two gets return two
        // separate adapter instances.
        return Preconditions.checkNotNull(module.provideNearbyPlacesListAdapter(viewHolderFactories.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseRecyclerViewAdapter> create(OlxIdGeolocationViewModule module,
            Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactories) {
        return new OlxIdGeolocationViewModule_ProvideNearbyPlacesListAdapterFactory(module, viewHolderFactories);
    }
}
