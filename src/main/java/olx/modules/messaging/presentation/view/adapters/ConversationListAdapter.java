/*
 * Backs a RecyclerView with an in-memory list of conversations. Each row is built by a factory
 * looked up by view type, then bound to the conversation at its position. A click is resolved to
 * the row's current position and passed to the listener as that conversation. Only setItems
 * notifies the RecyclerView; after addAll, addModel or clear the caller has to notify the adapter
 * before rows update.
 */
package olx.modules.messaging.presentation.view.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import olx.modules.messaging.presentation.view.ConversationAdapterListener;
import olx.modules.xmpp.data.entities.Conversation;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolder;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public class ConversationListAdapter extends BaseRecyclerViewAdapter<ConversationAdapterListener, Conversation, RecyclerView.ViewHolder> {

    private final List<Conversation> conversations = new ArrayList<>();
    private final Map<Integer, BaseViewHolderFactory> viewHolderFactories;
    private ConversationAdapterListener listener;

    public ConversationListAdapter(Map<Integer, BaseViewHolderFactory> viewHolderFactories) {
        this.viewHolderFactories = viewHolderFactories;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The map must hold a factory for every view type the adapter reports, otherwise get
        // returns null and this call throws a NullPointerException.
        final RecyclerView.ViewHolder viewHolder = viewHolderFactories.get(viewType).createViewHolder(parent);
        // The position is read at click time rather than captured here, because the holder is
        // recycled for other rows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClicked(viewHolder.getAdapterPosition());
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bindModel(conversations.get(position));
    }

    @Override
    public void setListener(ConversationAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public void setItems(List items) {
        conversations.clear();
        conversations.addAll(items);
        this.notifyDataSetChanged();
    }

    @Override
    public void addAll(List items) {
        conversations.addAll(items);
    }

    @Override
    public void addModel(Conversation item) {
        conversations.add(item);
    }

    @Override
    public void clear() {
        conversations.clear();
    }

    /**
     * Returns the live backing list, not a copy, so changes made through it are not announced to
     * the RecyclerView.
     */
    @Override
    public List getItems() {
        return conversations;
    }

    @Override
    public int getItemCount() {
        return conversations.size();
    }

    protected void onItemClicked(int position) {
        // Skips the click when no listener is set or the position is outside the list, including
        // RecyclerView.NO_POSITION (-1), which a row being removed reports.
        if (listener != null && conversations.size() > position && position > -1) {
            Conversation conversation = conversations.get(position);
            listener.onItemClicked(conversation);
        }
    }
}
