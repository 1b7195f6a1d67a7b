/*
 * Creates nearby-place row holders for the adapter: createViewHolder, create and newViewHolder
 * each lead to one new OlxIdNearbyPlaceItemViewHolder per call, and the empty constructor lets the
 * injector build the factory.
 */
package sea.olxsulley.location;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import javax.inject.Inject;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class OlxIdNearbyPlaceItemViewHolderFactory implements BaseViewHolderFactory {
    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return create(parent);
    }

    @Inject
    public OlxIdNearbyPlaceItemViewHolderFactory() {
    }

    public OlxIdNearbyPlaceItemViewHolder newViewHolder(ViewGroup parent) {
        return new OlxIdNearbyPlaceItemViewHolder(parent);
    }

    public OlxIdNearbyPlaceItemViewHolder create(ViewGroup parent) {
        return newViewHolder(parent);
    }
}
