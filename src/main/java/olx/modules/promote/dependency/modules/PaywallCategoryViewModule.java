/*
 * Dagger module for the paywall category chooser list. It adds a CategoryItemViewHolderFactory
 * under integer key 0 to the map of view holder factories, and builds a CategoryListAdapter from
 * the whole map.
 */
package olx.modules.promote.dependency.modules;

import dagger.Provides;
import dagger.multibindings.IntKey;
import dagger.multibindings.IntoMap;

import java.util.Map;

import javax.inject.Named;

import olx.modules.promote.presentation.view.categorychooser.CategoryItemViewHolderFactory;
import olx.modules.promote.presentation.view.categorychooser.CategoryListAdapter;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

@dagger.Module
public class PaywallCategoryViewModule {

    @Provides
    @Named
    protected BaseRecyclerViewAdapter provideAdapter(Map<Integer, BaseViewHolderFactory> factories){
        return new CategoryListAdapter(factories);
    }

    /**
     * With IntoMap and IntKey(0), any other binding that uses key 0 for the same map type would
     * collide with this entry.
     */
    @Provides
    @IntoMap
    @IntKey(0)
    protected BaseViewHolderFactory provideItemViewHolderFactory(){
        return new CategoryItemViewHolderFactory();
    }

}
