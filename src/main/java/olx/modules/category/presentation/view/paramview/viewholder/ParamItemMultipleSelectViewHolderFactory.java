/*
 * Creates ParamItemMultipleSelectViewHolder rows for a list adapter through the shared
 * BaseViewHolderFactory interface. Each call builds a new holder inflated into the given parent.
 */
package olx.modules.category.presentation.view.paramview.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import javax.inject.Inject;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class ParamItemMultipleSelectViewHolderFactory implements BaseViewHolderFactory {
  /**
   * The interface entry point returns the concrete holder typed as a plain
   * RecyclerView.ViewHolder.
   */
  @Override public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
    return createHolder(parent);
  }

  @Inject public ParamItemMultipleSelectViewHolderFactory() {
  }

  public ParamItemMultipleSelectViewHolder newHolder(ViewGroup parent) {
    return new ParamItemMultipleSelectViewHolder(parent);
  }

  public ParamItemMultipleSelectViewHolder createHolder(ViewGroup parent) {
    return newHolder(parent);
  }
}
