/*
 * Provides the ad list's view objects: three view holder factories added to a map under keys 0, 1
 * and 2, an AdListAdapter built from that map, and a request model kept once per fragment
 * component.
 */
package olx.modules.listing.dependency.modules;

import dagger.Provides;
import dagger.multibindings.IntKey;
import dagger.multibindings.IntoMap;

import java.util.Map;

import javax.inject.Named;

import olx.modules.listing.data.model.request.AdListRequestModel;
import olx.modules.listing.presentation.view.AdListAdapter;
import olx.modules.listing.presentation.view.SwitchableRecyclerViewAdapter;
import olx.modules.listing.presentation.view.viewholder.AdItemGalleryViewHolderFactory;
import olx.modules.listing.presentation.view.viewholder.AdItemLinearViewHolderFactory;
import olx.modules.listing.presentation.view.viewholder.AdItemViewHolderFactory;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;
import olx.presentation.dependency.FragmentScope;

/**
 * Provides Ad-List specific view dependencies
 */

@dagger.Module
public class AdListViewModule {

    @Provides @Named
    SwitchableRecyclerViewAdapter provideSwitchableRecyclerViewAdapter(
            Map<Integer, BaseViewHolderFactory> viewHolderFactoryMap) {
        return new AdListAdapter(viewHolderFactoryMap);
    }

    @Provides @IntKey(0) @IntoMap
    BaseViewHolderFactory provideViewHolderFactory() {
        return new AdItemViewHolderFactory();
    }

    @Provides @IntKey(1) @IntoMap
    BaseViewHolderFactory provideLinearViewHolderFactory() {
        return new AdItemLinearViewHolderFactory();
    }

    @Provides @IntKey(2) @IntoMap
    BaseViewHolderFactory provideGalleryViewHolderFactory() {
        return new AdItemGalleryViewHolderFactory();
    }

    @Named @Provides
    @FragmentScope
    AdListRequestModel provideAdListRequestModel() {
        return new AdListRequestModel();
    }
}
