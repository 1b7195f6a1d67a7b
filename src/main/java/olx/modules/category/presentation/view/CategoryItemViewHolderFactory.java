/*
 * Creates category row holders for the adapter's view-type map. The generic createViewHolder goes
 * through createCategoryItemViewHolder to newCategoryItemViewHolder, which inflates a new holder
 * on each call.
 */
package olx.modules.category.presentation.view;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import javax.inject.Inject;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class CategoryItemViewHolderFactory implements BaseViewHolderFactory {
  @Override public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
    return createCategoryItemViewHolder(parent);
  }

  /**
   * The injectable no-argument constructor lets Dagger build the factory.
   */
  @Inject public CategoryItemViewHolderFactory() {  }

  public  CategoryItemViewHolder newCategoryItemViewHolder(ViewGroup parent) {
    return new CategoryItemViewHolder(parent);
  }

  public  CategoryItemViewHolder createCategoryItemViewHolder(ViewGroup parent) {
    return newCategoryItemViewHolder(parent);
  }
}
