/*
 * Builds OlxIdFavAdItemViewHolder instances for adapters that take a BaseViewHolderFactory. The
 * injectable no-argument constructor lets the dependency graph supply the factory.
 */
package sea.olxsulley.favorites;

import android.view.ViewGroup;

import javax.inject.Inject;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class OlxIdFavAdItemViewHolderFactory implements BaseViewHolderFactory {

    @Inject public OlxIdFavAdItemViewHolderFactory() {

    }

    public OlxIdFavAdItemViewHolder newViewHolder(ViewGroup parent) {
        return new OlxIdFavAdItemViewHolder(parent);
    }

    @Override
    public OlxIdFavAdItemViewHolder createViewHolder(ViewGroup parent) {
        // Delegates to newViewHolder, so both entry points build the holder the same way.
        return this.newViewHolder(parent);
    }
}
