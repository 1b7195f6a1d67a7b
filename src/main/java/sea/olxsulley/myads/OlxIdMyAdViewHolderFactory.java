/*
 * Builds a new OlxIdMyAdViewHolder for the given parent on every call, with createViewHolder,
 * createViewHolderForGroup and newViewHolder delegating down one chain; the factory holds no
 * state, so Dagger can create it through its empty constructor.
 */
package sea.olxsulley.myads;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import javax.inject.Inject;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

/**
 * Factory for {@link OlxIdMyAdViewHolder}.
 */
public final class OlxIdMyAdViewHolderFactory implements BaseViewHolderFactory {
    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        return createViewHolderForGroup(viewGroup);
    }

    public OlxIdMyAdViewHolder createViewHolderForGroup(ViewGroup viewGroup) {
        return newViewHolder(viewGroup);
    }

    public OlxIdMyAdViewHolder newViewHolder(ViewGroup viewGroup) {
        return new OlxIdMyAdViewHolder(viewGroup);
    }

    @Inject
    public OlxIdMyAdViewHolderFactory() {
        // Constructor intentionally empty to allow Dagger instantiation.
    }
}
