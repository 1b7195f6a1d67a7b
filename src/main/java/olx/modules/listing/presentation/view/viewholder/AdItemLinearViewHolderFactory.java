/*
 * Builds list-row view holders for a parent. The empty @Inject constructor lets Dagger create it
 * without dependencies.
 */
package olx.modules.listing.presentation.view.viewholder;

import android.view.ViewGroup;

import javax.inject.Inject;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class AdItemLinearViewHolderFactory implements BaseViewHolderFactory {

    @Inject
    public AdItemLinearViewHolderFactory() {
    }

    public AdItemLinearViewHolder create(ViewGroup parent) {
        return new AdItemLinearViewHolder(parent);
    }

    /**
     * Interface method; it delegates to create and returns the concrete row holder.
     */
    @Override
    public AdItemLinearViewHolder createViewHolder(ViewGroup parent) {
        return create(parent);
    }
}
