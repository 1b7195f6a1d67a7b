/*
 * Dagger module for the paywall location chooser list, shaped like the category one. It puts a
 * LocationItemViewHolderFactory into the Integer-keyed view holder factory map under key 0 and
 * builds a LocationListAdapter over that map.
 */
package olx.modules.promote.dependency.modules;

import dagger.Provides;
import dagger.multibindings.IntKey;
import dagger.multibindings.IntoMap;

import java.util.Map;

import javax.inject.Named;

import olx.modules.promote.presentation.view.locationchooser.LocationItemViewHolderFactory;
import olx.modules.promote.presentation.view.locationchooser.LocationListAdapter;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

@dagger.Module
public class PaywallLocationViewModule {

    @Provides
    @Named
    protected BaseRecyclerViewAdapter provideAdapter(Map<Integer, BaseViewHolderFactory> factories){
        // The adapter gets the whole map, not just the location entry.
        return new LocationListAdapter(factories);
    }

    @Provides
    @IntoMap
    @IntKey(0)
    protected BaseViewHolderFactory provideItemViewHolderFactory(){
        return new LocationItemViewHolderFactory();
    }

}
