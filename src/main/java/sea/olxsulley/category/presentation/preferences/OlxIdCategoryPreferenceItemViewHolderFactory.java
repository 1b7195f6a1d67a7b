/*
 * Creates item view holders for the category list, so an adapter can request one through the
 * BaseViewHolderFactory interface without knowing the concrete class.
 */
package sea.olxsulley.category.presentation.preferences;

import android.view.ViewGroup;

import javax.inject.Inject;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

/**
 * A {@link BaseViewHolderFactory} implementation that creates {@link OlxIdCategoryPreferenceItemViewHolder} instances
 *
 * @see OlxIdCategoryPreferenceItemViewHolder
 */
public final class OlxIdCategoryPreferenceItemViewHolderFactory implements BaseViewHolderFactory {
    @Inject
    public OlxIdCategoryPreferenceItemViewHolderFactory() {
    }

    public OlxIdCategoryPreferenceItemViewHolder create(ViewGroup container) {
        return new OlxIdCategoryPreferenceItemViewHolder(container);
    }

    /**
     * The interface method delegates to create, which returns the concrete holder type for callers
     * that need it.
     */
    @Override
    public OlxIdCategoryPreferenceItemViewHolder createViewHolder(ViewGroup container) {
        return create(container);
    }
}
