/*
 * Shows a paged list of payment history entries in a RecyclerView, with one list holding three
 * kinds of row. getItemViewType reads each entry: a null entry becomes a loading spinner, an entry
 * without a transaction number becomes a date header, and any other entry becomes a full
 * transaction row. onCreateViewHolder inflates the matching layout and onBindViewHolder fills it
 * from the same list index. A scroll listener added in the constructor asks for the next page as
 * the user nears the end, then stays quiet until resetLoading is called.
 */
package sea.olxsulley.payments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import olx.modules.payment.data.model.response.Transaction;
import olx.modules.payment.presentation.view.adapter.TranAdapter;

import sea.olxsulley.R;

public class OlxIdHistoryTransactionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // view types
    private final int TYPE_TRANSACTION = 0;
    /**
     * Given to null entries in the list, so a null placed at a position shows the spinner row
     * there.
     */
    private final int TYPE_LOAD_MORE = 1;
    /**
     * Given to entries whose transaction number is null; such an entry supplies only the header's
     * date.
     */
    private final int TYPE_HEADER = 2;

    // The minimum amount of items to have below your current scroll position
    // before loading more.
    private int loadMoreThreshold = 7;

    // Data
    private List<Transaction> transactions;

    // Listeners
    private TranAdapter.OnLoadMoreListener loadMoreListener;

    private Context context;
    /**
     * One status for every row; it must be non-null whenever a transaction row binds, because
     * equals is called on it.
     */
    private String status;
    /**
     * True from the moment a load is triggered until resetLoading; while it is true, scrolling
     * triggers nothing.
     */
    private boolean loading;

    public OlxIdHistoryTransactionListAdapter(final Context context, RecyclerView recyclerView, List<Transaction> transactions, String currentStatus) {
        this.transactions = transactions;
        this.status = currentStatus;
        this.context = context;

        // The manager is cast once here, so the RecyclerView must already have a
        // LinearLayoutManager or subclass set before this adapter is built.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);

                final int lastItem = layoutManager.findLastVisibleItemPosition();
                final int currentTotalItemCount = layoutManager.getItemCount();

                // Fires when no more than loadMoreThreshold items lie past the last visible one.
                // Example: with 20 items and item 13 last visible, 20 <= 13 + 7 holds, so it
                // fires; with item 12 last visible, 20 <= 19 fails and nothing happens.
                if (!loading
                        && currentTotalItemCount <= (lastItem + loadMoreThreshold)) {

                    if (loadMoreListener != null) {
                        loadMoreListener.onLoadMore();
                    }

                    // Set even when no listener is registered, so without a later resetLoading no
                    // page request is ever made again.
                    loading = true;
                }
            }
        });
    }

    public void setOnLoadMoreListener(TranAdapter.OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public List<Transaction> getTransactions() {
        return transactions;
    }

    /**
     * Replaces the list reference only; the adapter sends no change notice itself, so the caller
     * must notify the RecyclerView.
     */
    public void setTransactions(List<Transaction> transactions) {
        this.transactions = transactions;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a view type outside 0 to 2, which getItemViewType never returns.
        RecyclerView.ViewHolder holder = null;

        if(viewType == TYPE_TRANSACTION) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_payment_transaction, parent, false);
            holder = new TransactionViewHolder(view);
        } else if(viewType == TYPE_LOAD_MORE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_loadmore, parent, false);
            holder = new LoadMoreViewHolder(view);
        } else if(viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_payment_transaction_header, parent, false);
            holder = new HeaderViewHolder(view);
        }

        return holder;
    }

    class TransactionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rowTransaction_parentView) protected RelativeLayout lyParentView;
        @BindView(R.id.rowTransaction_ivPromoType) protected ImageView ivPromoType;
        @BindView(R.id.rowTransaction_tvTransNumber) protected TextView tvTransNumber;
        @BindView(R.id.rowTransaction_tvDate) protected TextView tvDate;
        @BindView(R.id.rowTransaction_tvTitle) protected TextView tvTitle;
        @BindView(R.id.rowTransaction_tvDesc) protected TextView tvDesc;
        @BindView(R.id.rowTransaction_tvPromoPrice) protected TextView tvPromoPrice;
        @BindView(R.id.rowTransaction_tvTransStatus) protected TextView tvTransStat;

        public TransactionViewHolder(View itemView) {
            super(itemView);
            // Finds the binding class for this holder, which fills the eight annotated fields from
            // itemView.
            ButterKnife.bind(this, itemView);
        }
    }

    static class LoadMoreViewHolder extends RecyclerView.ViewHolder {

        private ProgressBar progressBar;

        public LoadMoreViewHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar)itemView.findViewById(R.id.listviewLoadMore);
        }

    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        private TextView tvDateHeader;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            tvDateHeader = (TextView) itemView.findViewById(R.id.rowTransaction_tvDateHeader);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof TransactionViewHolder) {
            TransactionViewHolder viewHolder = (TransactionViewHolder)holder;
            // The position is used directly as the list index, since every row, headers and
            // spinner included, is one list entry.
            Transaction tran = transactions.get(position);

            viewHolder.tvTransNumber.setText(tran.getTransactionNumber());
            viewHolder.tvDate.setText(tran.getDate());
            viewHolder.tvPromoPrice.setText(tran.getPrice());

            // With an ad title, the title line shows that title and the product name moves to the
            // description line. Without one, the product name becomes the title and the
            // description line is hidden. getAd() must be non-null here.
            if (tran.getAd().getTitle() != null) {
                viewHolder.tvTitle.setText(tran.getAd().getTitle());
                viewHolder.tvDesc.setVisibility(View.VISIBLE);
                viewHolder.tvDesc.setText(tran.getProductName());
            } else {
                viewHolder.tvTitle.setText(tran.getProductName());
                viewHolder.tvDesc.setVisibility(View.GONE);
            }

            Drawable transStatDrawable = null;
            // Any status other than these three leaves the drawable null, so the status text gets
            // no icon.
            if (status.equals("success") == true)
                transStatDrawable = context.getResources().getDrawable(R.drawable.sukses_ic);
            else if (status.equals("invalid") == true)
                transStatDrawable = context.getResources().getDrawable(R.drawable.fail_ic);
            else if (status.equals("pending") == true)
                transStatDrawable = context.getResources().getDrawable(R.drawable.pending_ic);

            viewHolder.tvTransStat.setCompoundDrawablesWithIntrinsicBounds(transStatDrawable, null, null, null);
            // The icon and the date are still set, but both views end up hidden on every
            // transaction row.
            viewHolder.tvTransStat.setVisibility(View.GONE);
            viewHolder.tvDate.setVisibility(View.GONE);

            Drawable promoTypeDrawable;
            // The product name must be non-null. The three listed names share the top-up icon, and
            // any other name gets the promotion icon.
            if (tran.getProductName().equals("Top Up Wallet")) {
                promoTypeDrawable = context.getResources().getDrawable(R.drawable.history_topup);
            } else if (tran.getProductName().equals("Admin mengembalikan uang")) {
                promoTypeDrawable = context.getResources().getDrawable(R.drawable.history_topup);
            } else if (tran.getProductName().equals("Pay Property for Ad more than 10")) {
                promoTypeDrawable = context.getResources().getDrawable(R.drawable.history_topup);
            }
            else
                promoTypeDrawable = context.getResources().getDrawable(R.drawable.promosi_ic);

            // The chosen drawable shows while the image loads and again if loading fails, and the
            // loaded image is cropped to a circle.
            if (tran.getAd().getImageUrl() != null) {
                Glide.with(viewHolder.ivPromoType.getContext())
                        .load(tran.getAd().getImageUrl())
                        .placeholder(promoTypeDrawable)
                        .error(promoTypeDrawable)
                        .dontAnimate()
                        .bitmapTransform(new CropCircleTransformation(context)) // using Circle transform
                        .into(viewHolder.ivPromoType);
            } else {
                // This still goes through Glide rather than setting the drawable directly. That
                // way a request started earlier for this reused ImageView is replaced, and the
                // same placeholder, error drawable and crop apply.
                Glide.with(viewHolder.ivPromoType.getContext())
                        .load("")
                        .placeholder(promoTypeDrawable)
                        .error(promoTypeDrawable)
                        .dontAnimate()
                        .bitmapTransform(new CropCircleTransformation(context)) // using Circle transform
                        .into(viewHolder.ivPromoType);
            }

        }else if(holder instanceof LoadMoreViewHolder){
                LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder)holder;
                loadMoreViewHolder.progressBar.setVisibility(View.VISIBLE);
        }
        else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder)holder;
            Transaction tran = transactions.get(position);
            // A header takes its date from its own list entry.
            headerViewHolder.tvDateHeader.setText(tran.getDate());
        }
    }

    /**
     * Must be called once a requested page has been handled, or the scroll listener never fires
     * again.
     */
    public void resetLoading() {
        loading = false;
    }

    @Override
    public int getItemViewType(int position) {
       // The null check comes first, so getTransactionNumber is called only on non-null entries.
       if(transactions.get(position) == null)
           return TYPE_LOAD_MORE;
        else
           if(transactions.get(position).getTransactionNumber() == null)
               return TYPE_HEADER;
       else
           return TYPE_TRANSACTION;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is requested before transactions are set.
        return transactions != null ? transactions.size() : 0;
    }

    public interface OnLoadMoreListener {

    }
}
