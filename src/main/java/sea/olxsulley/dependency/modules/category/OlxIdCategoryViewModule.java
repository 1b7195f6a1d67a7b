/*
 * Wires the main category list. It contributes one item view-holder factory into the integer-keyed
 * map and builds `OlxIdCategoryListAdapter` from the map the graph assembles.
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

import sea.olxsulley.category.presentation.main.OlxIdCategoryItemViewHolderFactory;
import sea.olxsulley.category.presentation.main.OlxIdCategoryListAdapter;

@Module
public class OlxIdCategoryViewModule
{
  @Provides
  @Named
  BaseRecyclerViewAdapter provideCategoryListAdapter(Map<Integer, BaseViewHolderFactory> viewHolders)
  {
    return new OlxIdCategoryListAdapter(viewHolders);
  }

  /**
   * Key 0 is also used by the preference view module, so the two modules must not contribute to
   * the same map binding together.
   */
  @Provides
  @IntoMap
  @IntKey(0)
  BaseViewHolderFactory provideItemViewHolder()
  {
    return new OlxIdCategoryItemViewHolderFactory();
  }
}
