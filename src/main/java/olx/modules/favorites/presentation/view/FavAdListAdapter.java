/*
 * Backs the favorites list: it keeps its own copy of AdItem rows, creates holders through a
 * factory map keyed by view type, and binds each row. Row taps reach the listener as selections.
 * The remove button asks for confirmation, reports the removal to the listener, deletes the row
 * locally and signals when the list becomes empty.
 */
package olx.modules.favorites.presentation.view;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import olx.modules.favorites.R;
import olx.modules.favorites.data.model.response.listing.AdItem;
import olx.presentation.BaseListener;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public class FavAdListAdapter extends BaseRecyclerViewAdapter<FavAdListAdapter.Listener, AdItem, FavAdItemViewHolder> {

    private Listener listener;
    private final List<AdItem> items = new ArrayList<>();
    /**
     * Maps a view type to the factory that builds its holder; onCreateViewHolder casts the result,
     * so each factory here must yield a FavAdItemViewHolder.
     */
    private final Map<Integer, BaseViewHolderFactory> holderFactories;

    public FavAdListAdapter(Map<Integer, BaseViewHolderFactory> holderFactories) {
        this.holderFactories = holderFactories;
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void setItems(List adItems) {
        // Copies the given items into the adapter's own list, so later changes to the caller's
        // list do not change the rows.
        items.clear();
        items.addAll(adItems);
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public void addAll(List adItems) {
        int lastItemCount = items.size();
        items.addAll(adItems);
        // Notifies only the appended range: with 20 rows and 10 new ones, positions 20 through 29
        // are reported as inserted.
        notifyItemRangeInserted(lastItemCount, adItems.size());
    }

    @Override
    public void addModel(AdItem item) {

    }

    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, items.size());

        // A listener must be set, since it is called without a null check once the last row is
        // gone.
        if (items.size() == 0) {
            listener.onListEmpty();
        }
    }

    @Override
    public List getItems() {
        return items;
    }

    @Override
    public FavAdItemViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        @SuppressWarnings("unchecked")
        final FavAdItemViewHolder viewHolder = (FavAdItemViewHolder) holderFactories.get(viewType).createViewHolder(parent);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition can be -1 for a holder no longer in the adapter;
                // onItemClicked filters that out.
                onItemClicked(viewHolder.getAdapterPosition());
            }
        });

        viewHolder.removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog cannot be cancelled from outside, so only its two buttons close it.
                new MaterialDialog.Builder(viewHolder.itemView.getContext())
                        .content(R.string.remove_from_favorite)
                        .cancelable(false)
                        .positiveText(R.string.ok)
                        .negativeText(R.string.cancel)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // The listener is told first, while the item still sits at that
                                // position; removeItem then deletes it from the list.
                                onRemoveClicked(viewHolder.getAdapterPosition());
                                removeItem(viewHolder.getAdapterPosition());
                                dialog.dismiss();
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final FavAdItemViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    protected void onItemClicked(int index) {
        // Ignores positions outside the current list, including -1, and does nothing without a
        // listener.
        if (listener != null && items.size() > index && index > -1) {
            AdItem item = items.get(index);
            listener.onAdItemSelected(item);
        }
    }

    protected void onRemoveClicked(int index) {
        if (listener != null) {
            AdItem item = items.get(index);
            listener.onRemoveRequested(item);
        }
    }

    /**
     * Implemented by the host of the list to receive selections, removal requests and the
     * empty-list signal.
     */
    public interface Listener extends BaseListener {

        void onAdItemSelected(AdItem adItem);
        void onRemoveRequested(AdItem adItem);
        void onListEmpty();
    }
}
