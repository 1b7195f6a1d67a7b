/*
 * Wires the category preference list. Two view-holder factories are contributed into a
 * `Map<Integer, BaseViewHolderFactory>` under keys 0 and 464419. The adapter provider receives
 * whatever map the graph assembles from such contributions and builds the preference list adapter
 * from it.
 */
package sea.olxsulley.dependency.modules.category;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntKey;
import dagger.multibindings.IntoMap;

import java.util.Map;

import javax.inject.Named;

import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

import sea.olxsulley.category.presentation.preferences.OlxIdCategoryPreferenceItemViewHolderFactory;
import sea.olxsulley.category.presentation.preferences.OlxIdCategoryPreferenceListAdapter;
import sea.olxsulley.presentation.view.holders.SingleButtonViewHolderFactory;

@Module
public class OlxIdCategoryPreferenceViewModule
{
  @Provides
  @Named
  BaseRecyclerViewAdapter provideCategoryPreferenceListAdapter(Map<Integer, BaseViewHolderFactory> viewHolders)
  {
    return new OlxIdCategoryPreferenceListAdapter(viewHolders);
  }

  /**
   * Contributes the item view-holder factory under map key 0.
   */
  @Provides
  @IntoMap
  @IntKey(0)
  BaseViewHolderFactory provideItemViewHolder()
  {
    return new OlxIdCategoryPreferenceItemViewHolderFactory();
  }

  /**
   * Uses a key different from 0 so that both factories can live in the same map. Dagger rejects
   * two `IntoMap` contributions with the same key in one binding.
   */
  @Provides
  @IntoMap
  @IntKey(464419)
  BaseViewHolderFactory provideGroupViewHolder()
  {
    return new SingleButtonViewHolderFactory();
  }
}
