/*
 * Holds the suggestion list for a RecyclerView, builds each row through a factory map keyed by
 * view type, and reports clicks on a row's current model to the listener. setItems replaces the
 * whole list and sends range notifications sized from the old and new lengths rather than a full
 * data-set reset.
 */
package sea.olxsulley.listing;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import olx.modules.filter.data.models.response.SuggestionModel;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolder;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

import sea.olxsulley.presentation.view.OlxIdAdapterItemClickListener;

public class OlxIdSuggestionListAdapter extends BaseRecyclerViewAdapter<OlxIdAdapterItemClickListener, SuggestionModel, RecyclerView.ViewHolder> {
    final private List<SuggestionModel> items = new ArrayList<>();
    private final Map<Integer, BaseViewHolderFactory> factories;
    private OlxIdAdapterItemClickListener listener;

    public OlxIdSuggestionListAdapter(Map<Integer, BaseViewHolderFactory> factories) {
        this.factories = factories;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Since getItemViewType returns 0 for every row, the map needs a factory under key 0, and
        // each built holder must be a BaseViewHolder for the cast in onBindViewHolder.
        final RecyclerView.ViewHolder holder = factories.get(viewType).createViewHolder(parent);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than bind time, so it follows moves;
                // NO_POSITION, such as after the row has been removed, is skipped.
                final int position = holder.getAdapterPosition();
                if (listener != null && items != null && position != RecyclerView.NO_POSITION) {
                    listener.onItemClicked(items.get(position));
                }
            }
        });
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void setListener(OlxIdAdapterItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void addAll(List<SuggestionModel> models) {
    }

    @Override
    public void setItems(List<SuggestionModel> newItems) {
        // added holds the old size. For example, going from 5 to 3 items reports rows 0 to 2
        // changed and 2 removed from index 3; from 3 to 5, 3 changed and 2 inserted at index 3;
        // from 4 to 0, all 4 removed.
        int added = items.size();
        int newAllSize = newItems.size();
        items.clear();
        items.addAll(newItems);
        if (added == newAllSize && newAllSize != 0) {
            notifyItemRangeChanged(0, added);
        } else if (added > newAllSize) {
            if (newAllSize == 0) {
                notifyItemRangeRemoved(0, added);
            } else {
                notifyItemRangeChanged(0, newAllSize);
                notifyItemRangeRemoved(newAllSize, added - newAllSize);
            }
        } else {
            notifyItemRangeChanged(0, added);
            notifyItemRangeInserted(added, newAllSize - added);
        }
    }

    @Override
    public void addModel(SuggestionModel model) {

    }

    @Override
    public void clear() {

    }

    @Override
    public List getItems() {
        return items;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bindModel(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
