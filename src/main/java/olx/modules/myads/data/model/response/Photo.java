/*
 * Carries an ad thumbnail's three URLs through a Parcel; CREATOR rebuilds it with the protected
 * constructor.
 */
package olx.modules.myads.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import olx.data.responses.Model;

/**
 * An ad's thumbnail in three sizes; parcelled with its MyAd.
 */
public class Photo extends Model implements Parcelable {

    public String big;
    public String medium;
    public String small;

    public Photo() {
    }

    /**
     * Reads big, medium and small, the order writeToParcel uses; this is the reverse of the
     * messaging Photo, so the two classes' parcels are not interchangeable.
     */
    protected Photo(Parcel in) {
        this.big = in.readString();
        this.medium = in.readString();
        this.small = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.big);
        dest.writeString(this.medium);
        dest.writeString(this.small);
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
