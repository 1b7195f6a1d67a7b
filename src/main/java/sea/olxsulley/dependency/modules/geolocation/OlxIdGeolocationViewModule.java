/*
 * Supplies the nearby-places list adapter along with the view holder factories it draws from. The
 * two @IntoMap methods register the item factory under key 0 and the not-found factory under key
 * 1. Dagger collects these entries into the Map<Integer, BaseViewHolderFactory> that the adapter
 * method receives.
 */
package sea.olxsulley.dependency.modules.geolocation;

import dagger.Provides;
import dagger.multibindings.IntKey;
import dagger.multibindings.IntoMap;

import java.util.Map;

import javax.inject.Named;

import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

import sea.olxsulley.location.OlxIdNearbyPlaceItemViewHolderFactory;
import sea.olxsulley.location.OlxIdNearbyPlaceListAdapter;
import sea.olxsulley.location.OlxIdPlaceNotFoundViewHolderFactory;

/**
 * Module that provides instances of geolocation view related objects
 */
@dagger.Module
public class OlxIdGeolocationViewModule {

    @Provides
    @Named
    protected BaseRecyclerViewAdapter provideNearbyPlacesListAdapter(Map<Integer, BaseViewHolderFactory> viewHolderFactories) {
        return new OlxIdNearbyPlaceListAdapter(viewHolderFactories);
    }

    /**
     * Map keys must be unique across all contributions to this map; reusing 0 or 1 causes a
     * duplicate-key error when the graph is built.
     */
    @IntoMap
    @IntKey(0)
    @Provides
    protected BaseViewHolderFactory provideNearbyPlaceItemViewHolderFactory() {
        return new OlxIdNearbyPlaceItemViewHolderFactory();
    }

    /**
     * Key 1 has to differ from the item factory's key 0 so that both entries land in the map.
     */
    @IntoMap
    @IntKey(1)
    @Provides
    protected BaseViewHolderFactory provideNotFoundViewHolderFactory() {
        return new OlxIdPlaceNotFoundViewHolderFactory();
    }
}
