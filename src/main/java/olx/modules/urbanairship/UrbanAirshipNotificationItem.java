/*
 * Notification item for Urban Airship pushes. It keeps its action, action type, notification id
 * and push id as named values in the base item's value store, and rebuilds itself from a Parcel
 * through CREATOR. Its type string, title resource and state-based icon set it apart from other
 * notification items.
 */
package olx.modules.urbanairship;

import android.os.Parcel;
import android.os.Parcelable;

import olx.modules.notification.data.responses.NotificationItem;

public class UrbanAirshipNotificationItem extends NotificationItem {

    @Override
    public String getType() {
        return "UrbanAirship";
    }

    @Override
    public void copyFrom(NotificationItem item) {
        this.title = item.title;
        this.message = item.message;
        this.date = item.date;
        this.state = item.state;
    }

    @Override
    public int getIcon() {
        // State 0 selects the orange icon; any other state selects the grey one.
        return state == 0 ? R.drawable.general_ic_orange : R.drawable.notification_ic_grey;
    }

    public void setAction(String action) {
        putValue("action", action);
    }

    public String getAction() {
        return getValue("action");
    }

    /**
     * Notification and push ids have setters only; they are written for storage and not read back
     * by this class.
     */
    public void setNotificationId(String notificationId) {
        putValue("notification_id", notificationId);
    }

    public void setPushId(String pushId) {
        putValue("push_id", pushId);
    }

    public void setActionType(String actionType) {
        putValue("action_type", actionType);
    }

    public String getActionType() {
        return getValue("action_type");
    }


    @Override
    public int getTitleRes() {
        return R.string.group_notification_urbanairship;
    }

    public UrbanAirshipNotificationItem() {
        super();
    }

    /**
     * Used by CREATOR; the base class reads the fields from the parcel.
     */
    protected UrbanAirshipNotificationItem(Parcel in) {
        super(in);
    }

    /**
     * Lets Android rebuild this item from a Parcel, so an item passed in a bundle or intent keeps
     * this subclass type.
     */
    public static final Parcelable.Creator<UrbanAirshipNotificationItem> CREATOR
            = new Parcelable.Creator<UrbanAirshipNotificationItem>() {
        @Override
        public UrbanAirshipNotificationItem createFromParcel(Parcel in) {
            return new UrbanAirshipNotificationItem(in);
        }

        @Override
        public UrbanAirshipNotificationItem[] newArray(int size) {
            return new UrbanAirshipNotificationItem[size];
        }
    };
}
