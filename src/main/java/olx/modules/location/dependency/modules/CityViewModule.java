/*
 * Supplies the city list adapter and adds a city item view holder factory under key 0 to the map
 * of view holder factories, which the adapter then receives.
 */
package olx.modules.location.dependency.modules;

import dagger.Provides;
import dagger.multibindings.IntKey;
import dagger.multibindings.IntoMap;

import java.util.Map;

import javax.inject.Named;

import olx.modules.location.presentation.view.adapter.CityListAdapter;
import olx.modules.location.presentation.view.viewholder.CityItemViewHolderFactory;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

@dagger.Module
public class CityViewModule {
    /**
     * Dagger builds the map from every IntoMap contribution in the component, so the adapter gets
     * all registered holder factories, not only the one below.
     */
    @Provides
    @Named
    protected BaseRecyclerViewAdapter provideCityListAdapter(Map<Integer, BaseViewHolderFactory> holderFactories) {
        return new CityListAdapter(holderFactories);
    }

    /**
     * Key 0 must be unique within the map; a second contribution with the same key in one
     * component would be a duplicate binding.
     */
    @Provides
    @IntoMap
    @IntKey(0)
    protected BaseViewHolderFactory provideViewHolderFactory() {
        return new CityItemViewHolderFactory();
    }
}
