/*
 * Notification item carrying an extra integer groupId that is parceled after all base fields. It
 * does not override getType, getIcon, getTitleRes or copyFrom, so those calls throw
 * NotImplementedException.
 */
package olx.modules.notification.data.responses;

import android.os.Parcel;
import android.os.Parcelable;

public class GroupHeaderItem extends NotificationItem {
    public int groupId;

    public GroupHeaderItem() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(groupId);
    }

    protected GroupHeaderItem(Parcel in) {
        super(in);
        // groupId must be read after super(in) because writeToParcel writes it after the base
        // fields; changing either order shifts every value read.
        this.groupId = in.readInt();
    }

    public static final Parcelable.Creator<GroupHeaderItem> CREATOR = new Parcelable.Creator<GroupHeaderItem>() {
        @Override
        public GroupHeaderItem createFromParcel(Parcel source) {
            return createItem(source);
        }

        @Override
        public GroupHeaderItem[] newArray(int size) {
            return createArray(size);
        }

        public GroupHeaderItem createItem(Parcel source) {
            return new GroupHeaderItem(source);
        }

        public GroupHeaderItem[] createArray(int size) {
            return new GroupHeaderItem[size];
        }
    };
}
