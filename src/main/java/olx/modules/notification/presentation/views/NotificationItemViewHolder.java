/*
 * Row holder for a single notification. The constructor inflates the item layout, looks up the
 * time, title, detail and icon views once, and tags the root view with the holder. bindModel then
 * fills those views from a NotificationItem.
 */
package olx.modules.notification.presentation.views;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.google.auto.factory.AutoFactory;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import olx.modules.notification.R;
import olx.modules.notification.data.responses.NotificationItem;
import olx.presentation.BaseListener;
import olx.presentation.adapters.viewholder.BaseViewHolder;

@AutoFactory
public class NotificationItemViewHolder extends BaseViewHolder<NotificationItem, BaseListener> {

    private TextView timeView;
    private TextView titleView;
    private TextView detailView;
    private ImageView iconView;

    private NotificationItem item;

    public NotificationItemViewHolder(ViewGroup viewGroup) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_notification_item, viewGroup, false));
        timeView = (TextView) itemView.findViewById(R.id.notification_time);
        titleView = (TextView) itemView.findViewById(R.id.notification_title);
        detailView = (TextView) itemView.findViewById(R.id.notification_detail);
        iconView = (ImageView) itemView.findViewById(R.id.notification_icon);
        // The tag lets code that holds only the row view get back to this holder.
        itemView.setTag(this);
    }

    @Override
    public void bindModel(NotificationItem item) {
        this.item = item;
        // Relative time from now with at least one-second resolution; for example, an item dated
        // 90 seconds ago shows as one minute ago. The item's date must be set.
        timeView.setText(DateUtils.getRelativeTimeSpanString(this.item.date.getTime(),
                System.currentTimeMillis(), DateUtils.SECOND_IN_MILLIS));

        titleView.setText(item.title);
        // Without a message, the detail line is hidden. The else branch matters because holders
        // are reused, so a detail shown for an earlier item must be hidden again.
        if (item.message != null) {
            detailView.setVisibility(View.VISIBLE);
            detailView.setText(item.message);
        } else {
            detailView.setVisibility(View.GONE);
        }

        // When getData is present, Glide loads it cropped to a circle, with the item's icon
        // resource as placeholder. Otherwise, the icon resource is shown directly, replacing any
        // image left from a previous binding.
        if (item.getData() != null) {
            Glide.with(itemView.getContext()).load(item.getData())
                    .placeholder(item.getIcon())
                    .bitmapTransform(new Transformation[]{new CropCircleTransformation(itemView.getContext())})
                    .into(iconView);
        } else {
            iconView.setImageResource(item.getIcon());
        }
    }

    /**
     * Rows take no listener; clicks are wired by the adapter.
     */
    @Override
    public void setListener(BaseListener listener) {
    }
}
