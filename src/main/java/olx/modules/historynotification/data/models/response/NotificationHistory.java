/*
 * Holds one notification history entry and lets it cross Android component boundaries as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same field order (int, int,
 * String, String, long, Parcelable). If the two drift apart, every later field reads the wrong
 * bytes. CREATOR is the hook Android uses to rebuild entries and arrays from a Parcel.
 */
package olx.modules.historynotification.data.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import olx.data.responses.Model;

public class NotificationHistory extends Model implements Parcelable {

    public int notificationId;

    public int unreadCount;

    public String title;

    public String message;

    public Date time;

    /**
     * Starts as an empty Photo so a newly built entry never has a null photo, but a
     * parcel-restored entry gets whatever photo was written, null included.
     */
    public Photo photo = new Photo();

    @Override
    public String toString() {
        // The notificationId field is printed under the label "id".
        return "NotificationHistory{" +
                "id=" + notificationId +
                ", unreadCount=" + unreadCount +
                ", title='" + title + '\'' +
                ", message='" + message + '\'' +
                ", time=" + time +
                ", photo=" + photo +
                '}';
    }

    public NotificationHistory() {
    }

    protected NotificationHistory(Parcel in) {
        this.notificationId = in.readInt();
        this.unreadCount = in.readInt();
        this.title = in.readString();
        this.message = in.readString();
        // Reads back the -1 marker that writeToParcel uses for a missing time, so a null time
        // round-trips as null instead of a Date at -1 ms.
        long tmpTime = in.readLong();
        this.time = tmpTime == -1 ? null : new Date(tmpTime);
        // Photo's class loader is passed so the nested parcelable can be found when the default
        // loader cannot see app classes.
        this.photo = in.readParcelable(Photo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.notificationId);
        dest.writeInt(this.unreadCount);
        dest.writeString(this.title);
        dest.writeString(this.message);
        // -1 stands for a missing time
        dest.writeLong(time != null ? time.getTime() : -1);
        dest.writeParcelable(this.photo, flags);
    }

    public static final Parcelable.Creator<NotificationHistory> CREATOR = new Parcelable.Creator<NotificationHistory>() {
        public NotificationHistory createFromParcel(Parcel source) {
            return new NotificationHistory(source);
        }

        public NotificationHistory[] newArray(int size) {
            return new NotificationHistory[size];
        }
    };
}
