/*
 * Creates OlxIdSuggestionItemViewHolder rows for adapters that pick their holders through
 * BaseViewHolderFactory. createViewHolder, create and newViewHolder all end in the same
 * constructor call, and the @Inject constructor lets Dagger build the factory.
 */
package sea.olxsulley.listing;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import javax.inject.Inject;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class OlxIdSuggestionItemViewHolderFactory implements BaseViewHolderFactory {
    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return create(parent);
    }

    @Inject
    public OlxIdSuggestionItemViewHolderFactory() {
    }

    public OlxIdSuggestionItemViewHolder newViewHolder(ViewGroup parent) {
        return new OlxIdSuggestionItemViewHolder(parent);
    }

    public OlxIdSuggestionItemViewHolder create(ViewGroup parent) {
        return newViewHolder(parent);
    }
}
