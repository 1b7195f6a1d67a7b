/*
 * Builds gallery view holders for a given parent. The empty @Inject constructor lets Dagger create
 * it with no dependencies.
 */
package olx.modules.listing.presentation.view.viewholder;

import android.view.ViewGroup;

import javax.inject.Inject;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class AdItemGalleryViewHolderFactory implements BaseViewHolderFactory {

    @Inject
    public AdItemGalleryViewHolderFactory() {
    }

    public AdItemGalleryViewHolder create(ViewGroup parent) {
        return new AdItemGalleryViewHolder(parent);
    }

    /**
     * Entry point for the shared interface; it delegates to create so both return the concrete
     * gallery holder.
     */
    @Override
    public AdItemGalleryViewHolder createViewHolder(ViewGroup parent) {
        return create(parent);
    }
}
