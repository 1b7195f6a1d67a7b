/*
 * Creates a category row for whatever view type it is registered under in the adapter's factory
 * map.
 */
package olx.modules.promote.presentation.view.categorychooser;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

/**
 * Builds category rows for the adapter's view-type map.
 */
public final class CategoryItemViewHolderFactory implements BaseViewHolderFactory {
    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup rootView) {
        return new CategoryItemViewHolder(rootView);
    }
}
