/*
 * Keeps its own copy of the last list given to setItems and a flag for the empty case.
 * getItemCount and getItemViewType read that flag, and onCreateViewHolder takes a holder from the
 * factory map by view type. Taps on place rows go to the listener with the tapped place.
 */
package sea.olxsulley.location;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import olx.modules.geolocation.data.models.response.Place;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolder;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

import sea.olxsulley.presentation.view.OlxIdAdapterItemClickListener;

/**
 * Place suggestions of the location search. Places use view type 0; no result (an empty list or
 * null) shows one row of view type 1 saying that nothing was found.
 */
public class OlxIdNearbyPlaceListAdapter extends BaseRecyclerViewAdapter<OlxIdAdapterItemClickListener, Place, RecyclerView.ViewHolder> {
    private final List<Place> items = new ArrayList<>();
    /**
     * Must hold a factory for view type 0 and one for view type 1; a missing key fails in
     * onCreateViewHolder.
     */
    private final Map<Integer, BaseViewHolderFactory> factories;
    private OlxIdAdapterItemClickListener listener;
    private boolean notFound;

    public OlxIdNearbyPlaceListAdapter(Map<Integer, BaseViewHolderFactory> factories) {
        this.factories = factories;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder holder = factories.get(viewType).createViewHolder(parent);
        if (viewType == 0) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at tap time, not at creation, since the holder is reused for other
                    // positions. The range check drops taps while the row has no position, which
                    // is given as -1.
                    int position = holder.getAdapterPosition();
                    if (listener != null && position >= 0 && position < items.size()) {
                        listener.onItemClicked(items.get(position));
                    }
                }
            });
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        return notFound ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The not-found row has no model, so nothing is bound to it.
        if (!notFound) {
            ((BaseViewHolder) holder).bindModel(items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return notFound ? 1 : items.size();
    }

    @Override
    public void setListener(OlxIdAdapterItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void setItems(List<Place> newItems) {
        items.clear();
        // Example: null or an empty list sets notFound, so getItemCount gives 1 and that row has
        // view type 1; three places give 3 rows of type 0.
        notFound = newItems == null || newItems.isEmpty();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    @Override
    public List<Place> getItems() {
        return items;
    }

    @Override
    public void addModel(Place model) {
    }

    @Override
    public void addAll(List<Place> models) {
    }

    @Override
    public void clear() {
    }
}
