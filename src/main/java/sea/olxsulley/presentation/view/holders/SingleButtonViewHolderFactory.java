/*
 * Injectable BaseViewHolderFactory whose createViewHolder goes through create and then
 * buildViewHolder. Each call returns a new SingleButtonViewHolder inflated into the given parent.
 */
package sea.olxsulley.presentation.view.holders;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import javax.inject.Inject;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class SingleButtonViewHolderFactory implements BaseViewHolderFactory {

  @Override public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
    return create(parent);
  }

  @Inject public SingleButtonViewHolderFactory() {
  }

  public SingleButtonViewHolder buildViewHolder(ViewGroup parent) {
    return new SingleButtonViewHolder(parent);
  }

  public SingleButtonViewHolder create(ViewGroup parent) {
    return buildViewHolder(parent);
  }
}
