/*
 * Builds default-layout ad view holders for a parent. Its empty @Inject constructor lets Dagger
 * create it.
 */
package olx.modules.listing.presentation.view.viewholder;

import android.view.ViewGroup;

import javax.inject.Inject;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class AdItemViewHolderFactory implements BaseViewHolderFactory {

    @Inject
    public AdItemViewHolderFactory() {
    }

    public AdItemViewHolder create(ViewGroup parent) {
        return new AdItemViewHolder(parent);
    }

    /**
     * Interface method; it delegates to create and returns the concrete default holder.
     */
    @Override
    public AdItemViewHolder createViewHolder(ViewGroup parent) {
        return create(parent);
    }
}
