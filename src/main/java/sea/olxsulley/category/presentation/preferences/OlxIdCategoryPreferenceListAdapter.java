/*
 * Backs a RecyclerView whose rows are every category in order, followed by one extra button row.
 * Each row's holder comes from the factories map, keyed by view type. Category holders get this
 * adapter as their listener, and the adapter forwards toggles and button clicks to the single
 * listener set from outside. The category list is replaced only as a whole through setItems, which
 * copies the given list and redraws every row.
 */
package sea.olxsulley.category.presentation.preferences;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import olx.modules.category.data.models.response.CategoryModel;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolder;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

import sea.olxsulley.presentation.view.holders.SingleButtonViewHolder;

/**
 * A {@link RecyclerView.Adapter} implementation that lists categories followed by a single button row
 *
 * @see olx.presentation.adapters.viewholder.BaseViewHolder
 * @see SingleButtonViewHolder
 */
public class OlxIdCategoryPreferenceListAdapter extends BaseRecyclerViewAdapter<OlxIdCategoryPreferenceListener, CategoryModel, RecyclerView.ViewHolder> implements OlxIdCategoryPreferenceListener {

    /**
     * Owned by the adapter; setItems copies into it, so later changes to the caller's list do not
     * appear here.
     */
    private final List<CategoryModel> categories = new ArrayList<>();

    /**
     * Must hold a factory for every type getItemViewType can return, including the button row's
     * key; a missing key makes onCreateViewHolder throw a NullPointerException.
     */
    private final Map<Integer, BaseViewHolderFactory> factories;

    private OlxIdCategoryPreferenceListener listener;

    /**
     * Constructs a new {@link OlxIdCategoryPreferenceListAdapter} that will create view holders using the supplied factories
     *
     * @param factories The map of factories, keyed by view type
     */
    public OlxIdCategoryPreferenceListAdapter(Map<Integer, BaseViewHolderFactory> factories) {
        this.factories = factories;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Every holder gets this click listener, but only a SingleButtonViewHolder acts on it. A
        // category holder replaces it with its own listener in bindModel.
        final RecyclerView.ViewHolder viewHolder = factories.get(viewType).createViewHolder(parent);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewHolder instanceof SingleButtonViewHolder) {
                    onSaveClicked();
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void setListener(OlxIdCategoryPreferenceListener listener) {
        this.listener = listener;
    }

    @Override
    public List<CategoryModel> getItems() {
        return categories;
    }

    @Override
    public void addAll(List<CategoryModel> objects) {
    }

    @Override
    public void addModel(CategoryModel model) {
    }

    @Override
    public int getItemCount() {
        // One more than the category count, to make room for the button row. An empty list still
        // shows a single row; with 3 categories, positions 0 to 2 are categories and position 3 is
        // the button.
        return categories.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // the row after the last category is the button row
        if (position == categories.size()) {
            // This key must be present in the factories map to build the button row's holder.
            return 464419;
        } else {
            // Every other position uses the base class's type, which must also be a key in
            // factories.
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only category holders are bound. The button row has no model, and at its position, which
        // equals categories.size(), calling get would throw.
        if (holder instanceof OlxIdCategoryPreferenceItemViewHolder) {
            ((BaseViewHolder) holder).setListener(this);
            ((BaseViewHolder) holder).bindModel(categories.get(position));
        }
    }

    @Override
    public void setItems(List<CategoryModel> categories) {
        this.categories.clear();
        this.categories.addAll(categories);
        // Triggers a full redraw after the swap, so every row, including the button row, is
        // rebound.
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
    }

    @Override
    public void onSaveClicked() {
        if (listener != null) {
            listener.onSaveClicked();
        }
    }

    @Override
    public void onCategoryToggled(CategoryModel model, boolean isSelected) {
        // Without a listener, toggles and button clicks are dropped, even though the view holder
        // has already changed the model's selected flag.
        if (listener != null) {
            listener.onCategoryToggled(model, isSelected);
        }
    }
}
