/*
 * RecyclerView adapter for ad items that keeps its own list and builds rows through a map of
 * BaseViewHolderFactory keyed by view type. Every position reports the current layoutType as its
 * view type, so onCreateViewHolder picks the factory for that layout from the map. Each created
 * holder gets a click listener that resolves its adapter position at click time and hands the item
 * to the Listener. addAll appends with a range-insert notification, while setItems and clear
 * replace the whole list with a full change notification.
 */
package olx.modules.listing.presentation.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import olx.data.responses.Model;
import olx.modules.listing.data.model.response.AdItem;
import olx.modules.listing.presentation.view.viewholder.BaseItemViewHolder;
import olx.presentation.BaseListener;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public class AdListAdapter extends SwitchableRecyclerViewAdapter
{
  private Listener listener;
  private final List<AdItem> items = new ArrayList<>();
  /**
   * Needs an entry for every layoutType in use; a missing key makes createItemViewHolder fail with
   * a NullPointerException.
   */
  private final Map<Integer, BaseViewHolderFactory> viewHolderFactories;
  protected int layoutType = 0;

  public AdListAdapter(Map<Integer, BaseViewHolderFactory> viewHolderFactories)
  {
    this.viewHolderFactories = viewHolderFactories;
  }

  @Override
  public void addModel(Model model)
  {
    onAdItem((AdItem)model);
  }

  @Override
  public void setListener(BaseListener listener)
  {
    setListener((Listener)listener);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
  {
    bindItemViewHolder((BaseItemViewHolder)holder, position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    return createItemViewHolder(parent, viewType);
  }

  protected void onItemClick(int position)
  {
    // getAdapterPosition returns -1 for a holder that is being removed, and a click can arrive
    // after the list shrank, so both bounds are checked before get.
    if ((this.listener != null) && (this.items.size() > position) && (position > -1))
    {
      AdItem item = this.items.get(position);
      this.listener.onItemSelected(item);
    }
  }

  @Override
  public void addAll(List list)
  {
    int size = this.items.size();
    this.items.addAll(list);
    // Insert positions start at the old size: 20 existing items plus 10 new ones notify positions
    // 20 to 29.
    notifyItemRangeInserted(size, list.size());
  }

  public void bindItemViewHolder(BaseItemViewHolder holder, int position)
  {
    holder.bind(this.items.get(position));
  }

  @Override
  public void clear()
  {
    this.items.clear();
    notifyDataSetChanged();
  }

  public BaseItemViewHolder createItemViewHolder(ViewGroup parent, int viewType)
  {
    // Every factory in the map must build a BaseItemViewHolder, since this cast and the one in
    // onBindViewHolder rely on it.
    final BaseItemViewHolder holder = (BaseItemViewHolder)this.viewHolderFactories.get(viewType).createViewHolder(parent);
    holder.itemView.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        // The position is read when clicked, not when the holder is created, because recycled
        // holders move between positions.
        AdListAdapter.this.onItemClick(holder.getAdapterPosition());
      }
    });
    return holder;
  }

  @Override
  public List getItems()
  {
    return this.items;
  }

  @Override
  public void setItems(List list)
  {
    this.items.clear();
    this.items.addAll(list);
    notifyDataSetChanged();
  }

  @Override
  public void setLayoutType(int layoutType)
  {
    this.layoutType = layoutType;
  }

  public void setListener(Listener listener)
  {
    this.listener = listener;
  }

  @Override
  public int getItemCount()
  {
    return this.items.size();
  }

  @Override
  public int getItemViewType(int position)
  {
    // All rows share one view type, so a layout switch affects every row created afterwards.
    return this.layoutType;
  }

  public void onAdItem(AdItem item)
  {
  }

  public interface Listener extends BaseListener
  {
    void onItemSelected(AdItem item);
  }
}
