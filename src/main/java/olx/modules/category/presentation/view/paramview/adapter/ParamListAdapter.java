/*
 * Backs a single-choice option list. Rows come from the view holder factory for the row's view
 * type, and a click on any row goes to selectItem. selectItem clears every option's selected flag,
 * marks the tapped one, redraws the list and reports that option to the listener. Items live in an
 * internal list that setItems replaces, addAll extends and clear empties; only setItems redraws.
 */
package olx.modules.category.presentation.view.paramview.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import olx.modules.category.data.models.response.OptionModel;
import olx.modules.category.presentation.view.paramview.ParamAdapterListener;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolder;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

/**
 * List adapter to support single select
 */
public class ParamListAdapter extends BaseRecyclerViewAdapter<ParamAdapterListener, OptionModel, RecyclerView.ViewHolder> {

    protected ParamAdapterListener listener;

    /**
     * Keyed by view type. getItemViewType returns 0 for every row, so the map needs a factory
     * under key 0; otherwise get returns null and createViewHolder throws a NullPointerException.
     */
    private final Map<Integer, BaseViewHolderFactory> factories;
    private final List<OptionModel> items = new ArrayList<>();

    public ParamListAdapter(Map<Integer, BaseViewHolderFactory> factories) {
        this.factories = factories;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder holder = factories.get(viewType).createViewHolder(parent);
        // The position is read from the holder when the click happens, not captured at bind time,
        // so it stays right after the list changes. It can be -1 for a holder that is no longer
        // bound, and selectItem rejects that.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectItem(holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void setListener(ParamAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bindModel(items.get(position));
    }

    @Override
    public void setItems(List items) {
        // Elements are copied into the adapter's own list, so later changes to the caller's list
        // do not change the rows.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        items.clear();
    }

    @Override
    public void addAll(List items) {
        this.items.addAll(items);
    }

    @Override
    public void addModel(OptionModel option) {
        // do nothing
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public List getItems() {
        return items;
    }

    /**
     * Does nothing without a listener or for a position outside 0..size-1. Otherwise exactly one
     * option ends up selected: with three items and pos 1, items 0 and 2 become false and item 1
     * becomes true, and then the listener gets item 1.
     */
    protected void selectItem(int pos) {
        if (null != listener && pos >= 0 && pos < items.size()) {
            for(OptionModel model : items) {
                model.selected = false;
            }

            OptionModel option = items.get(pos);
            option.selected = true;

            notifyDataSetChanged();
            listener.onOptionSelected(option);
        }
    }
}
