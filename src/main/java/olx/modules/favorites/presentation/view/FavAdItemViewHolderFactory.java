/*
 * Creates favorite ad row holders for the adapter's factory map; the injectable no-argument
 * constructor lets Dagger build it, and createViewHolder just delegates to create.
 */
package olx.modules.favorites.presentation.view;

import android.view.ViewGroup;

import javax.inject.Inject;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class FavAdItemViewHolderFactory implements BaseViewHolderFactory {

    @Inject
    public FavAdItemViewHolderFactory() {

    }

    public FavAdItemViewHolder create(ViewGroup parent) {
        return new FavAdItemViewHolder(parent);
    }

    @Override
    public FavAdItemViewHolder createViewHolder(ViewGroup parent) {
        return create(parent);
    }
}
