/*
 * RecyclerView adapter for a flat list of categories. Holders come from a map of factories keyed
 * by view type, items live in one internal list that setItems replaces as a whole, and each
 * holder's root view reports clicks to the listener with the model at its current position.
 */
package sea.olxsulley.category.presentation.main;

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

import sea.olxsulley.presentation.view.OlxIdAdapterItemClickListener;

public class OlxIdCategoryListAdapter
    extends BaseRecyclerViewAdapter<OlxIdAdapterItemClickListener, CategoryModel, RecyclerView.ViewHolder> {

  private final List<CategoryModel> items = new ArrayList<>();
  private OlxIdAdapterItemClickListener itemClickListener;
  private final Map<Integer, BaseViewHolderFactory> viewHolderFactories;

  public OlxIdCategoryListAdapter(Map<Integer, BaseViewHolderFactory> viewHolderFactories) {
    this.viewHolderFactories = viewHolderFactories;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    final RecyclerView.ViewHolder viewHolder =
        (viewHolderFactories.get(viewType)).createViewHolder(parent);
    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Position is read at click time rather than bind time, so clicks stay correct after items
        // move; NO_POSITION (layout pending or holder removed) is ignored, as are clicks before a
        // listener is set.
        final int position = viewHolder.getAdapterPosition();
        if (itemClickListener != null && items != null && position != RecyclerView.NO_POSITION) {
          itemClickListener.onItemClicked(items.get(position));
        }
      }
    });
    return viewHolder;
  }

  @Override
  public void setListener(OlxIdAdapterItemClickListener listener) {
    this.itemClickListener = listener;
  }

  @Override
  public List getItems() {
    // Returns the live internal list, so callers see later changes to it.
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
    // Entries are copied, so later changes to the caller's list do not reach the adapter;
    // notifyDataSetChanged then rebinds every row.
    items.clear();
    items.addAll(list);
    notifyDataSetChanged();
  }

  @Override
  public void addAll(List list) {

  }

  @Override
  public void clear() {

  }

  @Override
  public void addModel(CategoryModel model) {

  }
}
