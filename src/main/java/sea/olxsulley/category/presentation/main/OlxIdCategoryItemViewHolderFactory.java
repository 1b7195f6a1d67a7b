/*
 * Builds category grid item holders for a parent view group; createViewHolder, the
 * BaseViewHolderFactory entry point, passes through createItemViewHolder and newViewHolder to the
 * holder's constructor. The no-argument constructor is marked @Inject so the injector can supply
 * this factory.
 */
package sea.olxsulley.category.presentation.main;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import javax.inject.Inject;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class OlxIdCategoryItemViewHolderFactory implements BaseViewHolderFactory {
  @Inject public OlxIdCategoryItemViewHolderFactory() {}

  public OlxIdCategoryItemViewHolder newViewHolder(ViewGroup viewGroup) {
    return new OlxIdCategoryItemViewHolder(viewGroup);
  }

  public OlxIdCategoryItemViewHolder createItemViewHolder(ViewGroup viewGroup) {
    return newViewHolder(viewGroup);
  }

  @Override public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
    return createItemViewHolder(parent);
  }
}
