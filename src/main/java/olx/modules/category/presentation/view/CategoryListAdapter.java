/*
 * Backs the category RecyclerView. It keeps its own list of models, creates row holders through a
 * map of factories keyed by view type and binds each row by position. A row tap sets a single
 * selected flag and calls back the CategoryAdapterListener. setItems replaces the whole list and
 * redraws.
 */
package olx.modules.category.presentation.view;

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

public class CategoryListAdapter extends BaseRecyclerViewAdapter<CategoryAdapterListener, CategoryModel, RecyclerView.ViewHolder> {

    /**
     * getItems returns this list itself, not a copy, so callers that flip flags on it change what
     * is drawn on the next notify.
     */
    private final List<CategoryModel> categories = new ArrayList<>();
    private final Map<Integer, BaseViewHolderFactory> viewHolderFactories;
    private CategoryAdapterListener listener;

    public CategoryListAdapter(Map<Integer, BaseViewHolderFactory> viewHolderFactories) {

        this.viewHolderFactories = viewHolderFactories;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A factory must be registered for every requested view type. A missing key makes get
        // return null and fails here.
        final RecyclerView.ViewHolder holder =
                viewHolderFactories.get(viewType).createViewHolder(parent);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time. It is -1 when the holder is no longer bound,
                // and onItemClicked ignores that value.
                onItemClicked(holder.getAdapterPosition());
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
        return categories;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bindModel(categories.get(position));
    }

    @Override
    public void setItems(List items) {
        // Copies the references into the internal list. The caller's list can change afterwards
        // without affecting the adapter, while the model objects stay shared.
        categories.clear();
        categories.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void addAll(List items) {

    }

    @Override
    public void addModel(CategoryModel model) {

    }

    @Override
    public void clear() {

    }

    protected void onItemClicked(int position) {
        // Without a listener a tap changes nothing, not even the selection.
        if (listener == null) return;
        for(CategoryModel model : categories) {
            model.selected = false;
        }
        // Example: with three items, position 2 selects the last one. Position 3 or -1 selects
        // nothing and leaves every flag cleared.
        if (categories.size() > position && position > -1) {
            CategoryModel category = categories.get(position);
            category.selected =true;
            notifyDataSetChanged();
            listener.onCategoryClicked(category);
        }
    }
}
