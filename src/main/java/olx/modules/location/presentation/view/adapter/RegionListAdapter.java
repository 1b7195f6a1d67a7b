/*
 * Backs a RecyclerView of regions, making row views through a map of view holder factories keyed
 * by view type. A tap on a row marks that region as the only selected one, redraws the list and
 * reports the region to the listener, which in RegionFragment opens cities or reports a location.
 */
package olx.modules.location.presentation.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import olx.modules.location.data.models.response.RegionModel;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolder;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public class RegionListAdapter extends BaseRecyclerViewAdapter<RegionAdapterListener, RegionModel, RecyclerView.ViewHolder> {
    /**
     * View type constant for region rows, usable as the key for the region factory in
     * viewHolderFactories.
     */
    public static final int VIEW_TYPE_REGION = 0;


    /**
     * Callback that needs to be registered to be notified when action has happened
     */
    private RegionAdapterListener listener;
    /**
     * Data set
     */
    private final List<RegionModel> items = new ArrayList<>();
    /**
     * View holder factories
     */
    private final Map<Integer, BaseViewHolderFactory> viewHolderFactories;

    public RegionListAdapter(Map<Integer, BaseViewHolderFactory> viewHolderFactories) {
        this.viewHolderFactories = viewHolderFactories;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int order) {
        //noinspection unchecked
        final RecyclerView.ViewHolder viewHolder = viewHolderFactories.get(order).createViewHolder(parent);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectItem(viewHolder.getAdapterPosition());
            }
        });
        return viewHolder;
    }

    @Override
    public void setListener(RegionAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public List getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((BaseViewHolder) viewHolder).bindModel(items.get(position));
    }

    @Override
    public void setItems(List items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void addAll(List items) {

    }

    @Override
    public void addModel(RegionModel item) {

    }

    @Override
    public void clear() {

    }

    /**
     * Without a listener nothing changes, not even selection. With one, every flag is cleared
     * first; for example a tap at position 0 after "all countries" was added leaves only that
     * entry selected and calls onRegionClicked with it. An out-of-range position only clears the
     * flags.
     */
    protected void selectItem(int position) {
        if (listener != null) {
            for (RegionModel rm : items) {
                rm.selected = false;
            }

            if (items.size() > position && position > -1) {
                RegionModel selectedRegion = items.get(position);
                selectedRegion.selected = true;
                notifyDataSetChanged();
                listener.onRegionClicked(selectedRegion);
            }
        }
    }
}
