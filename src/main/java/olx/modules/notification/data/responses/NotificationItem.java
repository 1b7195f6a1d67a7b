/*
 * Parcelable base model for a notification: plain public fields plus a details map parsed lazily
 * from detailsString, a string of key=value pairs separated by semicolons. getValue and putValue
 * parse on first use and then work on the map, and getDetails joins the map back into that format.
 * Subclasses supply getType, getIcon, getTitleRes and copyFrom, which throw
 * NotImplementedException here. writeToParcel and the parcel constructor must keep the same field
 * order.
 */
package olx.modules.notification.data.responses;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import olx.data.responses.Model;

import org.apache.commons.lang3.NotImplementedException;

public class NotificationItem extends Model implements Parcelable {
    public int id;
    public String title;
    public String message;
    public Date date;
    public int state = 0;
    public String type;
    public String key;
    /**
     * Stays null until parseDetails runs; once it is set, getDetails builds its result from this
     * map rather than from detailsString.
     */
    private HashMap<String, String> details;
    public String detailsString;
    public String data;


    public NotificationItem() {
    }

    public String getType() {
        throw new NotImplementedException("Method not implemented");
    }

    public String getValue(String key) {
        // Because parsing happens only on first access, later changes to detailsString are not
        // seen once the map exists.
        if (details == null)
            this.parseDetails();
        return details.get(key);
    }

    protected void parseDetails() {
        details = new HashMap<>();
        if (detailsString != null) {
            // Example: "a=1;b=x=y;c" maps a to 1 and b to x=y; the split limit of 2 keeps later
            // equals signs in the value, and c has no '=' so it is dropped.
            String[] list = detailsString.split(";");
            if (list != null) {
                for (String item : list) {
                    String[] kv = item.split("=", 2);
                    if (kv != null && kv.length > 1) {
                        details.put(kv[0], kv[1]);
                    }
                }
            }
        }
    }

    public String getDetails() {
        String result = "";
        // When the map exists, each entry becomes key=value joined by semicolons in HashMap
        // iteration order, which need not match the original string's order; otherwise
        // detailsString is returned unchanged, possibly null.
        if (details != null) {
            for (Map.Entry<String, String> entry : details.entrySet()) {
                if (result != "")
                    result += ";";
                result += entry.getKey() + "=" + entry.getValue();
            }
        } else
            result = detailsString;
        return result;
    }

    public void copyFrom(NotificationItem notificationItem) {
        throw new NotImplementedException("Method not implemented");
    }

    public void putValue(String key, String value) {
        // Parsing before the put keeps the values already in detailsString, so the new pair is
        // added to them rather than replacing them all.
        if (details == null)
            this.parseDetails();
        details.put(key, value);
    }

    public int getIcon() {
        throw new NotImplementedException("Method not implemented");
    }

    public String getData() {
        return data;
    }

    public int getTitleRes() {
        throw new NotImplementedException("Method not implemented");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.message);
        // A null date is written as -1 and read back as null by the parcel constructor.
        dest.writeLong(this.date != null ? this.date.getTime() : -1);
        dest.writeInt(this.state);
        dest.writeString(this.type);
        dest.writeString(this.key);
        // The details map is written as a Serializable, so a parsed map travels with the parcel
        // alongside the raw detailsString.
        dest.writeSerializable(this.details);
        dest.writeString(this.detailsString);
        dest.writeString(this.data);
    }

    protected NotificationItem(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.message = in.readString();
        long tmpTime = in.readLong();
        this.date = tmpTime == -1 ? null : new Date(tmpTime);
        this.state = in.readInt();
        this.type = in.readString();
        this.key = in.readString();
        this.details = (HashMap<String, String>) in.readSerializable();
        this.detailsString = in.readString();
        this.data = in.readString();
    }

    public static final Parcelable.Creator<NotificationItem> CREATOR = new Parcelable.Creator<NotificationItem>() {
        @Override
        public NotificationItem createFromParcel(Parcel source) {
            return createItem(source);
        }

        @Override
        public NotificationItem[] newArray(int size) {
            return createArray(size);
        }

        public NotificationItem createItem(Parcel source) {
            return new NotificationItem(source);
        }

        public NotificationItem[] createArray(int size) {
            return new NotificationItem[size];
        }
    };

    @Override
    public String toString() {
        return "NotificationItem{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", message='" + message + '\'' +
                ", date=" + date +
                ", state=" + state +
                ", type='" + type + '\'' +
                ", key='" + key + '\'' +
                ", details=" + details +
                ", detailsString='" + detailsString + '\'' +
                '}';
    }
}
