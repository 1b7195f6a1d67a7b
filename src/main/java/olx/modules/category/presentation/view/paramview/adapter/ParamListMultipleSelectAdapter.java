/*
 * Backs a multiple-choice option list. Rows come from the factory registered for view type 1, and
 * a click on a row flips that option's selected flag, redraws the list and passes the option to
 * the listener. Other options are left untouched. Items are kept in an internal list: setItems
 * replaces it and redraws, while addAll extends it and clear empties it without redrawing.
 */
package olx.modules.category.presentation.view.paramview.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import olx.modules.category.data.models.response.OptionModel;
import olx.modules.category.presentation.view.paramview.ParamAdapterListener;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolder;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

/**
 * List Adapter that supports multiple selection
 */
public class ParamListMultipleSelectAdapter extends BaseRecyclerViewAdapter<ParamAdapterListener, OptionModel, RecyclerView.ViewHolder> {

    @Inject
    @Named
    BaseRecyclerViewAdapter adapter;

    private final List<OptionModel> items = new ArrayList<>();
    /**
     * getItemViewType returns 1 for every row, so this map needs a factory under key 1 or
     * onCreateViewHolder throws a NullPointerException.
     */
    private final Map<Integer, BaseViewHolderFactory> factories;
    protected ParamAdapterListener listener;

    public ParamListMultipleSelectAdapter(Map<Integer, BaseViewHolderFactory> factories) {
        this.factories = factories;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder holder = factories.get(viewType).createViewHolder(parent);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time and may be -1 for a holder that is no longer
                // bound; toggleItem rejects it.
                toggleItem(holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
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
    public void addModel(OptionModel option) {
        // do nothing
    }

    @Override
    public void setItems(List items) {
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
    public int getItemCount() {
        return items.size();
    }

    @Override
    public List getItems() {
        return items;
    }

    /**
     * Ignored when no listener is set or position is outside 0..size-1. The listener receives the
     * option after the flip, so it must read option.selected to know whether the option was added
     * or removed. For example, two taps on a selected option report false and then true.
     */
    protected void toggleItem(int position) {
        if (listener != null && items.size() > position && position > -1) {
            OptionModel option = items.get(position);
            option.selected = !option.selected;
            notifyDataSetChanged();
            listener.onOptionSelected(option);
        }
    }
}
