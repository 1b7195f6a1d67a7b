/*
 * Creates MyAdViewHolder instances for adapters that work through BaseViewHolderFactory.
 * createViewHolder, create and newViewHolder each return a new holder inflated for the given
 * parent.
 */
package olx.modules.myads.presentation.view;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import javax.inject.Inject;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class MyAdViewHolderFactory implements BaseViewHolderFactory {
  @Override
  public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
    return create(parent);
  }

  /**
   * The factory keeps no state, so one injected instance can serve every parent.
   */
  @Inject
  public MyAdViewHolderFactory() {
    
  }

  /**
   * Returns a new {@link MyAdViewHolder}.
   */
  public MyAdViewHolder newViewHolder(ViewGroup parent) {
    return new MyAdViewHolder(parent);
  }

  /**
   * Returns a new {@link MyAdViewHolder}.
   */
  public MyAdViewHolder create(ViewGroup parent) {
    return newViewHolder(parent);
  }
}
