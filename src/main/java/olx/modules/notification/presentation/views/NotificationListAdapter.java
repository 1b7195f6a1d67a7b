/*
 * RecyclerView adapter for notifications that keeps its own item list and picks a view-holder
 * factory for each row by view type. getItemViewType returns -1 for group headers and the
 * listener's type for other items. It returns -2 when the item is null or no listener is set.
 * onCreateViewHolder looks the type up in the injected factory map and wires clicks only for type
 * -2 rows. Every list change calls notifyDataSetChanged.
 */
package olx.modules.notification.presentation.views;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import olx.modules.notification.data.responses.GroupHeaderItem;
import olx.modules.notification.data.responses.NotificationItem;
import olx.presentation.BaseListener;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolder;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public class NotificationListAdapter extends BaseRecyclerViewAdapter<NotificationAdapterListener, NotificationItem, RecyclerView.ViewHolder> {
    private final Map<Integer, BaseViewHolderFactory> factories;
    private final List<NotificationItem> items = new ArrayList<NotificationItem>();
    private NotificationAdapterListener listener;

    public NotificationListAdapter(Map<Integer, BaseViewHolderFactory> factories) {
        this.factories = factories;
    }

    @Override
    public void setListener(NotificationAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The map needs a factory for every type getItemViewType can return, including -1 and -2,
        // or this lookup yields null.
        final RecyclerView.ViewHolder viewHolder = factories.get(viewType).createViewHolder(parent);
        // Only type -2 rows get a click listener; rows typed by the listener or as headers are not
        // clickable here.
        if (viewType == -2) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, because it can change after
                    // binding.
                    NotificationListAdapter.this.onItemClick(viewHolder.getAdapterPosition());
                }
            });
        }
        return viewHolder;
    }

    protected void onItemClick(int position) {
        // A missing listener and out-of-range positions are ignored; this includes -1, which a row
        // no longer in the adapter reports.
        if (listener != null && items.size() > position && position > -1) {
            NotificationItem item = items.get(position);
            listener.onItemClicked(item);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder<NotificationItem, BaseListener> viewHolder =
                (BaseViewHolder<NotificationItem, BaseListener>) holder;
        viewHolder.bindModel(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public int getItemViewType(int position) {
        NotificationItem item = items.get(position);
        if (item != null) {
            if (item instanceof GroupHeaderItem) {
                return -1;
            } else if (listener != null) {
                return listener.getViewType(item);
            }
        }
        return -2;
    }

    @Override
    public void setItems(List items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void addAll(List items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void addModel(NotificationItem model) {
        this.items.add(model);
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        this.items.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy; anyone who changes it must notify the adapter.
     */
    @Override
    public List getItems() {
        return this.items;
    }

}
