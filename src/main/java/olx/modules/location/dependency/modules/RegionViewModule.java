/*
 * Binds the region list adapter and registers RegionItemViewHolderFactory in an Integer-keyed map
 * of view holder factories under RegionListAdapter.VIEW_TYPE_REGION. Dagger collects that map and
 * injects it into the adapter binding.
 */
package olx.modules.location.dependency.modules;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntKey;
import dagger.multibindings.IntoMap;

import java.util.Map;

import javax.inject.Named;

import olx.modules.location.presentation.view.adapter.RegionListAdapter;
import olx.modules.location.presentation.view.viewholder.RegionItemViewHolderFactory;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

@Module
public class RegionViewModule {

    @Named
    @Provides
    protected BaseRecyclerViewAdapter provideRegionListAdapter(Map<Integer, BaseViewHolderFactory> viewHolderFactories) {
        return new RegionListAdapter(viewHolderFactories);
    }

    @Provides
    @IntoMap
    @IntKey(RegionListAdapter.VIEW_TYPE_REGION)
    protected BaseViewHolderFactory provideViewHolderFactory() {
        return new RegionItemViewHolderFactory();
    }
}
