/*
 * Supplies the suggestion list adapter for dependency injection and hands it a map of view holder
 * factories keyed by integer. This module adds one entry to that map, under key 0.
 */
package sea.olxsulley.dependency.modules.main;

import dagger.Provides;
import dagger.multibindings.IntKey;
import dagger.multibindings.IntoMap;

import java.util.Map;

import javax.inject.Named;

import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

import sea.olxsulley.listing.OlxIdSuggestionItemViewHolderFactory;
import sea.olxsulley.listing.OlxIdSuggestionListAdapter;

@dagger.Module
public class OlxIdSuggestionViewModule {

    @Provides @Named BaseRecyclerViewAdapter provideAdapter(Map<Integer, BaseViewHolderFactory> viewHolderFactories){
        return new OlxIdSuggestionListAdapter(viewHolderFactories);
    }

    /**
     * Key 0 places this factory in one slot of the map. Another contribution with key 0 in the
     * same graph would be a duplicate-key error.
     */
    @Provides @IntoMap @IntKey(0) BaseViewHolderFactory provideViewHolderFactory(){
        return new OlxIdSuggestionItemViewHolderFactory();
    }

}
