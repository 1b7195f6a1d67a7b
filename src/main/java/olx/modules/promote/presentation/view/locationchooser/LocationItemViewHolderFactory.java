/*
 * Builds LocationItemViewHolder rows for the adapter's view-type map. createViewHolder delegates
 * to create, which returns the concrete type, and the injectable no-argument constructor lets the
 * dependency graph supply this factory.
 */
package olx.modules.promote.presentation.view.locationchooser;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import javax.inject.Inject;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class LocationItemViewHolderFactory implements BaseViewHolderFactory {

    @Inject
    public LocationItemViewHolderFactory() {
    }

    public LocationItemViewHolder create(ViewGroup rootView) {
        return new LocationItemViewHolder(rootView);
    }

    @Override public RecyclerView.ViewHolder createViewHolder(ViewGroup rootView) {
        return create(rootView);
    }
}
