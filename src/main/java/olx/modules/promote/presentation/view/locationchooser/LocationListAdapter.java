/*
 * Backs the location chooser with a single-selection list of ListingPaywallProduct items. setItems
 * copies the given list into the adapter's own list and redraws. onCreateViewHolder picks a
 * view-holder factory by view type and routes row clicks to selectItem. selectItem moves the
 * popular flag to the clicked item, which LocationItemViewHolder shows in bold, and reports that
 * item to the listener.
 */
package olx.modules.promote.presentation.view.locationchooser;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import olx.modules.promote.data.model.response.ListingPaywallProduct;
import olx.presentation.BaseListener;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolder;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public class LocationListAdapter extends BaseRecyclerViewAdapter<LocationListAdapter.LocationAdapterListener,
        ListingPaywallProduct, RecyclerView.ViewHolder> {

    private final List<ListingPaywallProduct> items = new ArrayList<>();

    /**
     * Keyed by the view type that onCreateViewHolder receives; each type used needs an entry here.
     */
    private final Map<Integer, BaseViewHolderFactory> factories;
    private LocationAdapterListener listener;

    public LocationListAdapter(Map<Integer, BaseViewHolderFactory> viewHolderFactoryMap) {
        this.factories = viewHolderFactoryMap;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder holder = factories.get(viewType)
                .createViewHolder(parent);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time rather than at creation, because a recycled
                // holder shows different items. It can be -1 during layout changes, and
                // selectItem's range check rejects that.
                selectItem(holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void setListener(LocationAdapterListener listener) {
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
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bindModel(items.get(position));
    }

    @Override
    public void setItems(List list) {
        // The adapter owns its list, but the product objects are shared with the caller, so
        // popular-flag changes made in selectItem are visible through the caller's references.
        items.clear();
        items.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public void addModel(ListingPaywallProduct model) {

    }

    @Override
    public void addAll(List list) {
    }

    @Override
    public void clear() {
    }

    /**
     * Does nothing when no listener is set. Otherwise every flag is cleared first, and only an
     * in-range position marks one item. For example, with 3 items, position 1 marks the second
     * item, redraws and reports it, while 3 or -1 leaves all items unmarked without a redraw or
     * callback.
     */
    protected void selectItem(int adapterPosition) {
        if (listener != null) {
            for (ListingPaywallProduct item : items) {
                item.popular = false;
            }
            if (items.size() > adapterPosition && adapterPosition > -1) {
                final ListingPaywallProduct item = items.get(adapterPosition);
                item.popular = true;
                notifyDataSetChanged();
                listener.onLocationSelected(item);
            }
        }
    }

    public interface LocationAdapterListener extends BaseListener {
        void onLocationSelected(ListingPaywallProduct location);
    }
}
