/*
 * Binds one NotificationHistory entry to a list row: relative time, title, optional message and a
 * circular icon loaded with Glide. The constructor inflates the row layout into the parent and
 * caches its views, and bindModel fills them on every bind. The icon shows a thumbnail request
 * first, then the standard or the large photo depending on connection quality. When there is no
 * standard photo, it falls back to a placeholder drawable.
 */
package olx.modules.historynotification.presentation.view;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.google.auto.factory.AutoFactory;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import olx.modules.historynotification.R;
import olx.modules.historynotification.data.models.response.NotificationHistory;
import olx.presentation.BaseListener;
import olx.presentation.adapters.viewholder.BaseViewHolder;

import pl.norravia.android.util.connection.ConnectivityResolver;

@AutoFactory
public class NotificationHistoryItemViewHolder extends BaseViewHolder<NotificationHistory, BaseListener> {

    private NotificationHistory notification;
    private TextView timeView;
    private TextView titleView;
    private TextView detailView;
    private ImageView iconView;

    public NotificationHistoryItemViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_notification_history_item, parent, false));
        timeView = (TextView) itemView.findViewById(R.id.notification_time);
        titleView = (TextView) itemView.findViewById(R.id.notification_title);
        detailView = (TextView) itemView.findViewById(R.id.notification_detail);
        iconView = (ImageView) itemView.findViewById(R.id.notification_icon);
        // The holder is stored as the row's tag so code that holds only the view can get back to
        // it.
        itemView.setTag(this);
    }

    @Override
    public void bindModel(NotificationHistory model) {
        this.notification = model;
        // Time is shown relative to now at second resolution, e.g. an entry 90 seconds old reads
        // as one minute ago; the text is fixed at bind time and does not update afterwards.
        timeView.setText(DateUtils.getRelativeTimeSpanString(this.notification.time.getTime(), System.currentTimeMillis(), DateUtils.SECOND_IN_MILLIS));
        titleView.setText(model.title);

        // A missing message collapses its view with GONE, so it takes no space in the row.
        if (model.message != null) {
            detailView.setVisibility(View.VISIBLE);
            detailView.setText(model.message);
        } else {
            detailView.setVisibility(View.GONE);
        }

        // The thumbnail request reads model.photo, so photo must be non-null for every entry bound
        // here.
        DrawableTypeRequest<String> thumbnailRequest = Glide.with(itemView.getContext()).load(model.photo.thumbnail);
        // the larger image is only loaded on a good connection
        String url = !ConnectivityResolver.isWifiConnected(itemView.getContext()) && !ConnectivityResolver.isFastConnection(itemView.getContext())
                ? model.photo.standard : model.photo.large;

        // Only the standard URL decides whether a remote image is loaded; when it is null, the
        // placeholder is set directly even if a large URL exists.
        if (model.photo.standard != null) {
            Glide.with(itemView.getContext())
                    .load(url)
                    .thumbnail(thumbnailRequest)
                    .placeholder(R.drawable.ad_ic_orange)
                    .bitmapTransform(new CropCircleTransformation(itemView.getContext()))
                    .into(iconView);
        } else {
            iconView.setImageResource(R.drawable.ad_ic_orange);
        }
    }

    /**
     * Taps are handled by the click listener the adapter sets on the row, so the listener passed
     * here is ignored.
     */
    @Override
    public void setListener(final BaseListener listener) {
    }
}
