/*
 * Lists one level of paywall categories. Rows come from the factory map keyed by view type, and
 * each new row gets a click handler that calls selectItem with its current position. selectItem
 * clears featured on every item, marks the tapped one, rebinds all rows so only it shows bold, and
 * reports it to the listener. setItems replaces the whole list.
 */
package olx.modules.promote.presentation.view.categorychooser;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import olx.modules.promote.data.model.response.ListingPaywallCategory;
import olx.presentation.BaseListener;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolder;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

/**
 * Shows one level of paywall categories. Tapping a row makes it the only featured one and reports
 * it to the listener.
 */
public class CategoryListAdapter extends BaseRecyclerViewAdapter<CategoryListAdapter.CategoryAdapterListener,
        ListingPaywallCategory, RecyclerView.ViewHolder> {
    private final List<ListingPaywallCategory> items = new ArrayList<>();
    private final Map<Integer, BaseViewHolderFactory> factories;
    private CategoryAdapterListener listener;

    public CategoryListAdapter(Map<Integer, BaseViewHolderFactory> factories) {
        this.factories = factories;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The map must hold a factory for every view type the adapter reports; a missing key gives
        // null and throws here.
        final RecyclerView.ViewHolder holder = factories.get(viewType).createViewHolder(parent);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, so it stays correct after changes, and a
                // detached row gives -1, which selectItem ignores.
                selectItem(holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void setListener(CategoryAdapterListener listener) {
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

    /**
     * The list is copied into the adapter's own list, but the items are the caller's objects, so
     * selection changes their featured flag.
     */
    @Override
    public void setItems(List list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void addModel(ListingPaywallCategory model) {
    }

    @Override
    public void addAll(List list) {
    }

    @Override
    public void clear() {
    }

    /**
     * Ignored when no listener is set or the position is out of range. Example: with items A, B
     * and C where A is featured, tapping position 2 leaves A and B false and C true, then reports
     * C.
     */
    protected void selectItem(int adapterPosition) {
        if (listener != null && adapterPosition > -1 && adapterPosition < items.size()) {
            for (ListingPaywallCategory item : items) {
                item.featured = false;
            }
            ListingPaywallCategory item = items.get(adapterPosition);
            item.featured = true;
            notifyDataSetChanged();
            listener.onCategorySelected(item);
        }
    }

    public interface CategoryAdapterListener extends BaseListener {
        void onCategorySelected(ListingPaywallCategory category);
    }
}
