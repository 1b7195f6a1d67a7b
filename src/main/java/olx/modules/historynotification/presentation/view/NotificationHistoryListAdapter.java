/*
 * Backs the notification history RecyclerView with an in-memory list. View holders come from a map
 * of factories keyed by view type. Each row gets a click listener that reads the holder's current
 * adapter position and passes the entry at that position to the NotificationAdapterListener.
 * setItems, addAll, addModel and clear change the list, then issue the matching change
 * notification.
 */
package olx.modules.historynotification.presentation.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import olx.modules.historynotification.data.models.response.NotificationHistory;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolder;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public class NotificationHistoryListAdapter extends BaseRecyclerViewAdapter<NotificationAdapterListener, NotificationHistory, RecyclerView.ViewHolder> {

    private NotificationAdapterListener listener;
    private final List<NotificationHistory> items = new ArrayList<>();
    /**
     * onCreateViewHolder looks up each view type here, so a view type with no entry throws
     * NullPointerException.
     */
    private final Map<Integer, BaseViewHolderFactory> factories;

    public NotificationHistoryListAdapter(final Map<Integer, BaseViewHolderFactory> factories) {
        this.factories = factories;
    }

    @Override
    public void setListener(NotificationAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder viewHolder = factories.get(viewType).createViewHolder(parent);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than captured at creation, because
                // holders are reused for other rows; NO_POSITION, which occurs for example while a
                // row is being removed, is skipped.
                final int position = viewHolder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    onItemClicked(position);
                }
            }
        });

        return viewHolder;
    }

    protected void onItemClicked(final int position) {
        if (listener != null) {
            NotificationHistory model = items.get(position);
            listener.onNotificationClicked(model);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((BaseViewHolder) holder).bindModel(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void setItems(List list) {
        // Replaces the contents and redraws every row.
        items.clear();
        items.addAll(list);

        notifyDataSetChanged();
    }

    @Override
    public void addAll(List list) {
        // The old size is the first inserted index; e.g. 5 existing entries plus 3 new ones notify
        // the range starting at 5 with count 3, covering indexes 5 to 7.
        int size = items.size();
        items.addAll(list);
        notifyItemRangeInserted(size, list.size());
    }


    @Override
    public void addModel(NotificationHistory notificationHistory) {
        // The appended entry's index equals the size before adding.
        int size = items.size();
        items.add(notificationHistory);
        notifyItemInserted(size);
    }

    @Override
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public List getItems() {
        // Returns the live backing list, so changes made through it skip the change notifications.
        return items;
    }
}
