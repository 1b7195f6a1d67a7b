/*
 * Creates PaywallItemViewHolder rows for an adapter through BaseViewHolderFactory; all three
 * create methods end in the same constructor call with the parent.
 */
package olx.modules.promote.presentation.view;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import javax.inject.Inject;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class PaywallItemViewHolderFactory implements BaseViewHolderFactory {
    @Override
    public RecyclerView.ViewHolder createViewHolder(final ViewGroup parent) {
        return createItemViewHolder(parent);
    }

    /**
     * Takes no dependencies, so Dagger can build it directly.
     */
    @Inject
    public PaywallItemViewHolderFactory() {
    }

    public PaywallItemViewHolder createPaywallItemViewHolder( ViewGroup parent){
        return new PaywallItemViewHolder(parent);
    }

    public PaywallItemViewHolder createItemViewHolder( ViewGroup parent){
        return createPaywallItemViewHolder(parent);
    }

}
