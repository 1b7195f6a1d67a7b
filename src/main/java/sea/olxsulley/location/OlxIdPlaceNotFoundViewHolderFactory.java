/*
 * Inflates the not-found layout into a plain holder for the place suggestion list.
 */
package sea.olxsulley.location;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

import sea.olxsulley.R;

/**
 * Creates the row that tells the user that the location search found no place.
 */
public final class OlxIdPlaceNotFoundViewHolderFactory implements BaseViewHolderFactory {
    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        // The anonymous subclass is needed because ViewHolder is abstract; the parent supplies
        // layout parameters, but the list attaches the view itself.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_place_not_found, parent, false)) { };
    }
}
