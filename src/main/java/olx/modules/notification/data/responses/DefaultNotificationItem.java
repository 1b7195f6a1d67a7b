/*
 * Notification item of type "default" with the orange ad icon and the default group title string.
 * Its Parcelable creator rebuilds this subclass, so these overrides still apply after parceling.
 */
package olx.modules.notification.data.responses;

import android.os.Parcel;
import android.os.Parcelable;

import olx.modules.notification.R;

public class DefaultNotificationItem extends NotificationItem {
    @Override
    public void copyFrom(NotificationItem notificationItem) {
        // Only id, title, message, date and state are copied; type, key, details, detailsString
        // and data keep their current values.
        this.id = notificationItem.id;
        this.title = notificationItem.title;
        this.message = notificationItem.message;
        this.date = notificationItem.date;
        this.state = notificationItem.state;
    }

    @Override
    public int getIcon() {
        return R.drawable.ad_ic_orange;
    }

    @Override
    public String getType() {
        return "default";
    }

    @Override
    public int getTitleRes() {
        return R.string.group_notification_default;
    }

    public DefaultNotificationItem() {
        super();
    }

    /**
     * The creator calls the protected parcel constructor, which reads fields in the order
     * NotificationItem.writeToParcel wrote them, since this class adds no fields of its own.
     */
    public static final Parcelable.Creator<DefaultNotificationItem> CREATOR = new Parcelable.Creator<DefaultNotificationItem>() {
        @Override
        public DefaultNotificationItem createFromParcel(Parcel source) {
            return createItem(source);
        }

        @Override
        public DefaultNotificationItem[] newArray(int size) {
            return createArray(size);
        }

        public DefaultNotificationItem createItem(Parcel source) {
            return new DefaultNotificationItem(source);
        }

        public DefaultNotificationItem[] createArray(int size) {
            return new DefaultNotificationItem[size];
        }
    };

    protected DefaultNotificationItem(Parcel parcel) {
        super(parcel);
    }
}
