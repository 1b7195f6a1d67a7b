/*
 * RecyclerView adapter over an in-memory list of MyAd. It builds row holders from a factory map
 * keyed by viewType and forwards row taps and sold actions to one AdActionListener. Each list
 * setter triggers a full notifyDataSetChanged, and the sort key is passed to every bind.
 */
package olx.modules.myads.presentation.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import olx.data.responses.Model;
import olx.modules.myads.data.model.response.MyAd;
import olx.presentation.BaseListener;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public class MyAdListAdapter extends BaseRecyclerViewAdapter implements MyAdViewHolder.Listener
{
    private final List<MyAd> ads = new ArrayList<>();
    private final Map<Integer, BaseViewHolderFactory> viewHolderFactories;
    /**
     * Read only while binding; changing it does not rebind rows already shown.
     */
    private String sortKey;
    private AdActionListener listener;

    interface AdActionListener extends BaseListener
    {
        void onAdSelected(MyAd ad);

        void onAdRemoved(MyAd myAd);
    }

    public MyAdListAdapter(Map<Integer, BaseViewHolderFactory> viewHolderFactories)
    {
        this.viewHolderFactories = viewHolderFactories;
    }

    public void setSortKey(String sortKey)
    {
        this.sortKey = sortKey;
    }

    public void setListener(final AdActionListener listener)
    {       
        this.listener = listener;
    }


    @Override
    public void setItems(List items)
    {
        // Replaces the contents; every element must be a MyAd, since onBindViewHolder hands
        // elements to the holder as MyAd.
        ads.clear();
        ads.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void clear()
    {
        ads.clear();
        notifyDataSetChanged();
    }

    @Override
    public void addAll(List items)
    {
        ads.addAll(items);
        notifyDataSetChanged();
    }

    public void bindAd(MyAd ad)
    {

    }

    @Override
    public List getItems()
    {
        // Returns the backing list itself, so changes made through it alter the rows without a
        // notify.
        return ads;
    }

    @Override
    public MyAdViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Every viewType must have a factory in the map, and that factory must produce a
        // MyAdViewHolder.
        final MyAdViewHolder viewHolder =
                (MyAdViewHolder) viewHolderFactories.get(viewType).createViewHolder(parent);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The position is read when the tap happens, not when the holder is created, so
                // the tap maps to the row's current item.
                notifyAdClicked(viewHolder.getAdapterPosition());
            }
        });

        viewHolder.setListener(this);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        ((MyAdViewHolder) holder).bind(ads.get(position), sortKey);
    }

    @Override
    public int getItemCount()
    {
        return ads.size();
    }

    @Override
    public void addModel(Model model)
    {
        bindAd((MyAd) model);
    }

    @Override
    public void setListener(BaseListener listener)
    {
        setListener((AdActionListener) listener);
    }

    protected void notifyAdClicked(int position)
    {
        // getAdapterPosition gives -1 when the holder has no position, for example during a
        // removal. Such taps are dropped, as is any position at or past the list size.
        if (listener != null && ads.size() > position && position > -1)
        {
            MyAd ad = ads.get(position);
            listener.onAdSelected(ad);
        }
    }

    @Override
    public void onSetSoldClicked(MyAd myAd)
    {
        if(listener != null)
        {
            listener.onAdRemoved(myAd);
        }
    }
}
