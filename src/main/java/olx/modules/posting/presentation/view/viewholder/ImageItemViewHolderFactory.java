/*
 * Builds ImageItemViewHolder instances for the adapter: createViewHolder, the
 * BaseViewHolderFactory entry point the adapter reaches through its factory map, calls create,
 * which calls newItemViewHolder, so each call inflates a new holder. The injectable constructor
 * lets Dagger supply the factory.
 */
package olx.modules.posting.presentation.view.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import javax.inject.Inject;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class ImageItemViewHolderFactory implements BaseViewHolderFactory {
  @Override
  public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
    return create(parent);
  }

  @Inject
public ImageItemViewHolderFactory() {
  }

  public ImageItemViewHolder newItemViewHolder(ViewGroup parent) {
    ImageItemViewHolder provided = new ImageItemViewHolder(parent);
    return provided;
  }

  public ImageItemViewHolder create(ViewGroup parent) {
    ImageItemViewHolder instance = newItemViewHolder(parent);
    return instance;
  }
}
