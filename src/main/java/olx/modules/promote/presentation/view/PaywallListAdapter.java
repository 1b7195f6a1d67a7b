/*
 * Backs a RecyclerView of paywall products that allows one selected product at a time. setItems
 * replaces the list, and onCreateViewHolder picks a holder factory by view type. Tapping a
 * holder's radio button calls selectItem, which clears every product's selected flag, marks the
 * tapped one, tells the listener and redraws all rows. The adapter owns the products list, and
 * getItems returns that same list.
 */
package olx.modules.promote.presentation.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import olx.modules.promote.data.model.response.PaywallProductData;
import olx.presentation.BaseListener;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public class PaywallListAdapter extends BaseRecyclerViewAdapter<BaseListener, PaywallProductData, RecyclerView.ViewHolder> {

    private final List<PaywallProductData> products = new ArrayList<>();
    /**
     * Keyed by the view type that onCreateViewHolder receives; each new holder comes from the
     * factory stored under that type.
     */
    private final Map<Integer, BaseViewHolderFactory> factories;
    /**
     * Only selectItem reads this; while it is null, taps on radio buttons change nothing.
     */
    private PaywallListListener listener;


    public PaywallListAdapter(Map<Integer, BaseViewHolderFactory> factories) {
        this.factories = factories;
    }

    public void setListener(PaywallListListener listener) {
        this.listener = listener;
    }

    @Override
    public void setItems(List<PaywallProductData> items) {
        products.clear();
        products.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        products.clear();
        notifyDataSetChanged();
    }

    @Override
    public void addModel(PaywallProductData model) {

    }

    @Override
    public void addAll(List<PaywallProductData> items) {
        int size = products.size();
        products.addAll(items);
        // size is read before the add, so it is the position of the first appended item.
        notifyItemInserted(size);
    }

    @Override
    public List<PaywallProductData> getItems() {
        return products;
    }

    @Override
    public void setListener(BaseListener listener) {
        // Narrows the generic listener; a BaseListener that is not a PaywallListListener throws
        // ClassCastException here.
        setListener((PaywallListListener) listener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public PaywallItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        final PaywallItemViewHolder holder = (PaywallItemViewHolder) factories.get(viewType).createViewHolder(parent);
        holder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not when the holder is created,
                // because holders are reused for different rows. It can be -1 (NO_POSITION), which
                // selectItem rejects.
                selectItem(holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((PaywallItemViewHolder) holder, position);
    }

    public void bindViewHolder(PaywallItemViewHolder holder, int position) {
        holder.bind(products.get(position));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public void selectItem(int position) {
        // Does nothing without a listener or with an out-of-range position; with 3 products only
        // positions 0 to 2 pass.
        if (listener != null && products.size() > position && position > -1) {
            for (int i = 0; i < products.size(); i++) {
                products.get(i).selected = false;
            }
            PaywallProductData product = products.get(position);
            products.get(position).selected = true;
            listener.onProductSelected(product, position);
            // A full redraw is used so the row that was checked before also unchecks its radio
            // button.
            notifyDataSetChanged();
        }
    }

    public interface PaywallListListener extends BaseListener {
        void onProductSelected(PaywallProductData product, int position);
    }
}
