/*
 * Renders one favorite ad row. The constructor inflates the row layout and caches its child views,
 * and bind fills them from an AdItem each time the holder is used or reused. The image size
 * depends on the connection type and is loaded through Glide. Price, title and promotion styling
 * are set in both branches, so recycled rows keep no stale state.
 */
package olx.modules.favorites.presentation.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.auto.factory.AutoFactory;

import olx.modules.favorites.R;
import olx.modules.favorites.data.model.response.listing.AdItem;

import pl.norravia.android.util.connection.ConnectivityResolver;

@AutoFactory
public class FavAdItemViewHolder extends RecyclerView.ViewHolder {

    private RelativeLayout container;
    private ImageView image;
    private TextView titleView;
    private TextView priceView;
    private TextView currencyView;
    private View promoTop;
    /**
     * Public so the adapter can attach the remove-confirmation click handler.
     */
    public ImageView removeButton;
    private Context context;

    public FavAdItemViewHolder(final ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_fav_ad_item, parent, false));
        this.context = parent.getContext();

        container = (RelativeLayout) itemView.findViewById(R.id.holder_container);
        image = (ImageView) itemView.findViewById(R.id.iv_ad_item_image);
        priceView = (TextView) itemView.findViewById(R.id.tv_ad_item_price);
        currencyView = (TextView) itemView.findViewById(R.id.tv_currency);
        promoTop = itemView.findViewById(R.id.promo_top);
        removeButton = (ImageView) itemView.findViewById(R.id.btn_remove_favorite);
        titleView = (TextView) itemView.findViewById(R.id.textview_title);
    }

    public void bind(final AdItem item) {
        if (item.photo != null) {
            image.setAdjustViewBounds(true);

            // Low-resolution request shown as a thumbnail while the full image loads.
            final DrawableTypeRequest<String> thumbnail =
                    Glide.with(context)
                            .load(item.photo.small);
            // The medium photo is used only when there is neither Wi-Fi nor a fast connection; on
            // a slow mobile link medium is chosen, on Wi-Fi big.
            String imageUrl = (!ConnectivityResolver.isWifiConnected(itemView.getContext()) && !ConnectivityResolver.isFastConnection(itemView.getContext())) ? item.photo.medium : item.photo.big;
            Glide.with(context)
                    .load(imageUrl)
                    .thumbnail(thumbnail)
                    .placeholder(R.drawable.list_image_progress)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(image);
        } else {
            image.setAdjustViewBounds(false);
            // Clearing cancels any pending load started for an earlier item bound to this recycled
            // holder, so it cannot overwrite the default image.
            Glide.clear(image);
            image.setImageResource(R.drawable.list_image_default);
        }

        priceView.setText(item.price);
        titleView.setText(item.title);

        // An empty or "0" price hides the currency and shows the free label; "150" keeps the
        // currency visible.
        if (!TextUtils.isEmpty(item.price) && !"0".equals(item.price)) {
            currencyView.setVisibility(View.VISIBLE);
            priceView.setText(item.price);
        } else {
            currencyView.setVisibility(View.GONE);
            priceView.setText(context.getString(R.string.free));
        }

        // Both branches set the background and the badge, since a recycled holder may still show
        // the previous item's promotion style.
        if (item.top) {
            container.setBackgroundResource(R.color.list_background_top);
            promoTop.setVisibility(View.VISIBLE);
        } else {
            container.setBackgroundResource(R.color.list_background);
            promoTop.setVisibility(View.GONE);
        }
    }
}
