/*
 * Shows one ad as a list row. The constructor inflates the row layout and caches its views. bind
 * fills them for each ad with a Glide photo, the title, a price or a free label, and promoted
 * styling. Unlike the gallery card, it keeps the layout's scale type and shows a progress
 * placeholder while images load. Every branch resets what the opposite branch sets, because
 * RecyclerView reuses holders across ads.
 */
package olx.modules.listing.presentation.view.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.auto.factory.AutoFactory;

import olx.modules.listing.R;
import olx.modules.listing.data.model.response.AdItem;

import pl.norravia.android.util.connection.ConnectivityResolver;

@AutoFactory
public class AdItemLinearViewHolder extends BaseItemViewHolder {

    private TextView currencyView;
    private TextView priceView;
    private ImageView imageView;
    private TextView titleView;
    private View holderContainer;
    private View promoTopView;
    private Context context;

    public AdItemLinearViewHolder(ViewGroup parent) {
        // Not attached here; RecyclerView adds the row to the parent itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_ad_item_linear, parent, false));
        this.context = parent.getContext();
        holderContainer = itemView.findViewById(R.id.holder_container);
        imageView = (ImageView) itemView.findViewById(R.id.iv_ad_item_image);
        priceView = (TextView) itemView.findViewById(R.id.tv_ad_item_price);
        currencyView = (TextView) itemView.findViewById(R.id.tv_currency);
        promoTopView = itemView.findViewById(R.id.promo_top);
        titleView = (TextView) itemView.findViewById(R.id.textview_title);
    }

    @Override
    public void bind(AdItem data) {
        if (data.photo != null) {
            // The small photo loads as a thumbnail first. The main image is big on Wi-Fi or a fast
            // connection and medium otherwise.
            DrawableTypeRequest<String> thumbnail = Glide.with(context).load(data.photo.small);
            String url = (ConnectivityResolver.isWifiConnected(itemView.getContext()) || ConnectivityResolver.isFastConnection(itemView.getContext()))
                    ? data.photo.big : data.photo.medium;
            // The progress drawable shows until an image arrives. ALL caches both source and
            // resized images on disk.
            Glide.with(context).load(url)
                    .thumbnail(thumbnail)
                    .placeholder(R.drawable.list_image_progress)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        } else {
            // Stops a pending load from an earlier ad so it can't overwrite the default drawable.
            Glide.clear(imageView);
            imageView.setImageResource(R.drawable.list_image_default);
        }

        titleView.setText(data.title);

        // Free when the price is null, empty or exactly "0"; then the currency label is hidden as
        // well.
        if (!TextUtils.isEmpty(data.price) && !"0".equals(data.price)) {
            currencyView.setVisibility(View.VISIBLE);
            priceView.setText(data.price);
        } else {
            currencyView.setVisibility(View.GONE);
            priceView.setText(context.getString(R.string.free));
        }

        // Background and badge are set in both branches so a recycled row doesn't stay
        // highlighted.
        if (data.top) {
            holderContainer.setBackgroundResource(R.color.list_background_top);
            promoTopView.setVisibility(View.VISIBLE);
        } else {
            holderContainer.setBackgroundResource(R.color.list_background);
            promoTopView.setVisibility(View.GONE);
        }
    }

}
