/*
 * Inflates and fills one ad tile in the list: photo, title, price, top-ad highlight and a sold
 * button. bind must run before any click, since onClick passes the last bound ad to the listener.
 * A recycled holder is re-bound with a new ad, and each branch in bind sets both states of every
 * view it touches, so nothing from the previous ad remains. The @AutoFactory annotation pairs it
 * with MyAdViewHolderFactory, which builds it.
 */
package olx.modules.myads.presentation.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.auto.factory.AutoFactory;

import olx.modules.myads.R;
import olx.modules.myads.data.model.response.MyAd;

import pl.norravia.android.util.connection.ConnectivityResolver;

@AutoFactory
public class MyAdViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

	private MyAd ad;
	private Listener listener;
	private Context context;
	private LinearLayout container;
	private ImageView imageView;
	private TextView priceView;
	private View promoView;
	private TextView currencyView;
	private Button setSoldButton;
	private TextView titleView;

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	/**
	 * Inflates with attachToRoot false, because the RecyclerView attaches item views itself.
	 */
	public MyAdViewHolder(ViewGroup parent) {
		super(LayoutInflater.from(parent.getContext()).inflate(
				R.layout.view_my_ad_item, parent, false));
		this.context = parent.getContext();
		this.container = (LinearLayout) itemView
				.findViewById(R.id.holder_container);
		this.imageView = (ImageView) itemView
				.findViewById(R.id.iv_ad_item_image);
		this.priceView = (TextView) itemView.findViewById(R.id.tv_ad_item_price);
		this.promoView = itemView.findViewById(R.id.promo_top);
		this.currencyView = (TextView) itemView.findViewById(R.id.tv_currency);
		this.setSoldButton = (Button)itemView.findViewById(R.id.button_set_sold);
		this.setSoldButton.setOnClickListener(this);
		this.titleView = (TextView)itemView.findViewById(R.id.textview_title);
	}

	public void bind(MyAd ad, String sortKey) {
		this.ad = ad;

		// With a photo, the view sizes to its aspect ratio, and the small image shows as a
		// thumbnail until the chosen size loads.
		if (ad.photo != null) {
			imageView.setAdjustViewBounds(true);

			DrawableTypeRequest<String> thumbnailRequest = Glide.with(context).load(ad.photo.small);

			// Faster connections get the big photo, others the medium one
			String url = (ConnectivityResolver.isWifiConnected(itemView.getContext()) || ConnectivityResolver.isFastConnection(itemView.getContext())) ? ad.photo.big : ad.photo.medium;

			Glide.with(context).load(url)
					.thumbnail(thumbnailRequest)
					.placeholder(R.drawable.list_image_progress)
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.into(imageView);
		} else {
			// Clearing cancels any load still running for this recycled view, so an earlier ad's
			// photo cannot land after the default image.
			imageView.setAdjustViewBounds(false);
			Glide.clear(imageView);
			imageView.setImageResource(R.drawable.list_image_default);
		}

		titleView.setText(ad.title);

		// An empty price or "0" shows the free label and hides the currency.
		if (TextUtils.isEmpty(ad.price) || "0".equals(ad.price)) {
			currencyView.setVisibility(View.GONE);
			priceView.setText(context.getString(R.string.free));
		} else {
			currencyView.setVisibility(View.VISIBLE);
			priceView.setText(ad.price);
		}

		if (ad.top) {
			container.setBackgroundResource(R.color.list_background_top);
			promoView.setVisibility(View.VISIBLE);
		} else {
			container.setBackgroundResource(R.color.list_background);
			promoView.setVisibility(View.GONE);
		}

		// The sold button appears only when the sort key is exactly "active".
		if ("active".equals(sortKey)) {
			setSoldButton.setVisibility(View.VISIBLE);
		} else {
			setSoldButton.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View view) {
		// Clicks before a listener is set are ignored.
		if (view == setSoldButton && listener != null) {
			listener.onSetSoldClicked(ad);
		}
	}

	public interface Listener {
		public void onSetSoldClicked(MyAd ad);
	}
}
