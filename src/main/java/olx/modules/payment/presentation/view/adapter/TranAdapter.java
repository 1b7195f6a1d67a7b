/*
 * Lists transactions of one status, with a progress row for any null entry, and asks a listener
 * for more data when scrolling nears the end. The scroll listener and a loading flag form a gate:
 * one request is sent, and no further request is sent until the caller calls resetLoading after
 * its data arrives. Each row's text comes from the transaction, its status icon from the
 * adapter-wide status string, and its product icon from an exact match on the product name.
 */
package olx.modules.payment.presentation.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.List;

import olx.modules.payment.R;
import olx.modules.payment.data.model.response.Transaction;

public class TranAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These values match the literal view types handled in onCreateViewHolder.
     */
    private final int TYPE_ITEM = 0;
    private final int TYPE_LOAD_MORE = 1;

    /**
     * The caller's list is kept by reference; a null element marks the load-more row.
     */
    private List<Transaction> transactions;
    private String status;
    private Context context;
    private int totalItemCount;
    private int lastVisiblePosition;
    /**
     * How many rows short of the end scrolling may get before more are requested.
     */
    private int visibleThreshold = 7;
    private boolean loading;
    private OnLoadMoreListener loadMoreListener;
    private static RadioButton selectedButton = null;
    private static int selectedPosition = 0;

    public TranAdapter(Context ctx, RecyclerView recyclerView, List<Transaction> transactions, String status) {
        this.transactions = transactions;
        this.status = status;
        this.context  = ctx;

        // The RecyclerView must already have a LinearLayoutManager set, or this cast fails.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                totalItemCount = layoutManager.getItemCount();
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                // Example: with 20 items, a last visible index of 13 triggers a request since 13 +
                // 7 = 20, but 12 does not because 19 < 20.
                if (!loading && totalItemCount <= (lastVisiblePosition + visibleThreshold)) {
                    if (loadMoreListener != null) {
                        loadMoreListener.onLoadMore();
                    }
                    // Set even without a listener, so paging stays blocked until resetLoading is
                    // called.
                    loading = true;
                }
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_transaction, parent, false);
            viewHolder= new TransactionViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_loadmore, parent, false);
            viewHolder = new LoadMoreViewHolder(view);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TransactionViewHolder) {
            TransactionViewHolder viewHolder = (TransactionViewHolder) holder;
            // Position maps straight to the list index; there is no header row here.
            Transaction transaction = transactions.get(position);

            viewHolder.numberText.setText(transaction.getTransactionNumber());
            viewHolder.dateText.setText(transaction.getDate());
            viewHolder.priceText.setText(transaction.getPrice());

            // Rows with an ad title show the ad; others fall back to the product name with an
            // empty description.
            if (transaction.getAd().getTitle() != null) {
                viewHolder.titleText.setText(transaction.getAd().getTitle());
                viewHolder.descText.setText(transaction.getAd().getDescription());
            }
            else {
                viewHolder.titleText.setText(transaction.getProductName());
                viewHolder.descText.setText("");
            }

            // The status is the same for every row: "success", "invalid" and "pending" each pick
            // an icon, and any other value leaves the status text without a left icon.
            Drawable status_drawable = this.status.equals("success") ? context.getResources().getDrawable(R.drawable.sukses_ic) :
                    this.status.equals("invalid") ? context.getResources().getDrawable(R.drawable.fail_ic) :
                            this.status.equals("pending") ? context.getResources().getDrawable(R.drawable.pending_ic) : null;

            // Product names are matched exactly, case included; any unmatched name gets the
            // promosi_ic drawable.
            Drawable icon_drawable = transaction.getProductName().equals("Top Listing") ? context.getResources().getDrawable(R.drawable.toplisting_ic) :
                    transaction.getProductName().equals("Label Istimewa") ? context.getResources().getDrawable(R.drawable.istimewa_ic) :
                            transaction.getProductName().equals("Latar kuning") ? context.getResources().getDrawable(R.drawable.latarkuning_ic) :
                                    transaction.getProductName().equals("Sundul Iklan") ? context.getResources().getDrawable(R.drawable.sunduliklan_ic) :
                                            transaction.getProductName().equals("Sundul Plus") ? context.getResources().getDrawable(R.drawable.sundulplus_ic) :
                                                    transaction.getProductName().equals("Top Up Wallet") ? context.getResources().getDrawable(R.drawable.top_up_wallet) :
                                                            transaction.getProductName().equals("Admin mengembalikan uang") ? context.getResources().getDrawable(R.drawable.refund_ic) :
                                                                    transaction.getProductName().equals("Pasang Ulang") ? context.getResources().getDrawable(R.drawable.pasang_ulang_ic) :
                                                                        context.getResources().getDrawable(R.drawable.promosi_ic);

            // Only the left compound drawable is set; passing null clears any icon left on a
            // recycled row.
            viewHolder.statusText.setCompoundDrawablesWithIntrinsicBounds(status_drawable, null, null, null);
            viewHolder.promoIcon.setImageDrawable(icon_drawable);
        } else if (holder instanceof LoadMoreViewHolder) {
            ((LoadMoreViewHolder) holder).progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Call after new items are added or a load fails, or the scroll listener will never request
     * again.
     */
    public void resetLoading() {
        loading = false;
    }

    @Override
    public int getItemViewType(int position) {
        // Decided per element, so a null anywhere in the list renders a progress row at that
        // position.
        return transactions.get(position) == null ? TYPE_LOAD_MORE : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return transactions != null ? transactions.size() : 0;
    }

    class TransactionViewHolder extends RecyclerView.ViewHolder {
        private TextView numberText;
        private TextView dateText;
        private TextView titleText;
        private TextView descText;
        private ImageView promoIcon;
        private TextView statusText;
        private CardView cardView;
        private TextView priceText;

        public TransactionViewHolder(View view) {
            super(view);
            cardView = (CardView) view.findViewById(R.id.rowHomeWn_cardView);
            numberText = (TextView) view.findViewById(R.id.rowTransaction_tvTransNumber);
            dateText = (TextView) view.findViewById(R.id.rowTransaction_tvDate);
            titleText = (TextView) view.findViewById(R.id.rowTransaction_tvAdsTitle);
            descText = (TextView) view.findViewById(R.id.rowTransaction_tvAdsDesc);
            promoIcon = (ImageView) view.findViewById(R.id.rowTransaction_ivPromoType);
            statusText = (TextView) view.findViewById(R.id.rowTransaction_tvTransStatus);
            priceText = (TextView) view.findViewById(R.id.rowTransaction_tvPromoPrice);
        }
    }

    static class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar progressBar;

        public LoadMoreViewHolder(View view) {
            super(view);

            progressBar = (ProgressBar) view.findViewById(R.id.listviewLoadMore);
        }
    }

    public interface ListAction {
    }

    /**
     * Called from the scroll listener at most once per resetLoading cycle.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
