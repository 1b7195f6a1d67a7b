/*
 * Creates NotificationHistoryItemViewHolder rows for the adapter through the BaseViewHolderFactory
 * interface. createViewHolder, createItemViewHolder and create all end in the same constructor
 * call with the parent view group.
 */
package olx.modules.historynotification.presentation.view;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import javax.inject.Inject;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class NotificationHistoryItemViewHolderFactory implements BaseViewHolderFactory {

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return createItemViewHolder(parent);
    }

    /**
     * The injectable no-argument constructor lets the dependency graph supply this factory.
     */
    @Inject
    public NotificationHistoryItemViewHolderFactory() {
    }

    public NotificationHistoryItemViewHolder create(ViewGroup parent) {
        return new NotificationHistoryItemViewHolder(parent);
    }

    public NotificationHistoryItemViewHolder createItemViewHolder(ViewGroup parent) {
        return create(parent);
    }
}
