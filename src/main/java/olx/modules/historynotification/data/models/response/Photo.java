/*
 * Notification picture in three sizes that can be passed through a Parcel as strings.
 */
package olx.modules.historynotification.data.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import olx.data.responses.Model;

/**
 * The ad picture of a notification in three sizes.
 */
public class Photo extends Model implements Parcelable {

    public String thumbnail;

    public String standard;

    public String large;

    public Photo() {
    }

    /**
     * Reads in the write order (thumbnail, standard, large); changing either side alone swaps the
     * sizes.
     */
    protected Photo(Parcel in) {
        this.thumbnail = in.readString();
        this.standard = in.readString();
        this.large = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.thumbnail);
        dest.writeString(this.standard);
        dest.writeString(this.large);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel source) {
            return new Photo(source);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };
}
