/*
 * Creates ParamItemViewHolder rows through the BaseViewHolderFactory interface, building a new
 * holder inflated into the given parent on each call.
 */
package olx.modules.category.presentation.view.paramview.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import javax.inject.Inject;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class ParamItemViewHolderFactory implements BaseViewHolderFactory {
  /**
   * Returns the concrete holder typed as a RecyclerView.ViewHolder for generic adapters.
   */
  @Override public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
    return createHolder(parent);
  }

  @Inject public ParamItemViewHolderFactory() {
  }

  public ParamItemViewHolder newHolder(ViewGroup parent) {
    return new ParamItemViewHolder(parent);
  }

  public ParamItemViewHolder createHolder(ViewGroup parent) {
    return newHolder(parent);
  }
}
