/*
 * Holds one ad photo as three image references plus a gallery position, and can travel inside an
 * Intent or Bundle through Parcelable. Photos order by index alone, so photos with the same index
 * compare as equal whatever their images are.
 */
package olx.modules.details.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import olx.data.responses.Model;

/**
 * One photo of an ad in three sizes; index is its place in the ad's gallery, by which photos sort.
 */
public class Photo extends Model implements Parcelable, Comparable<Photo> {
    public int index;
    public String small;
    public String medium;
    public String big;

    public Photo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them (index, small, medium, big);
     * moving a field in one place only shifts every later value into the wrong field.
     */
    protected Photo(Parcel in) {
        this.index = in.readInt();
        this.small = in.readString();
        this.medium = in.readString();
        this.big = in.readString();
    }

    @Override
    public int compareTo(Photo other) {
        // Compares without subtraction, so extreme indexes cannot overflow: index 2 against 5
        // gives -1, 5 against 5 gives 0, 5 against 2 gives 1.
        return index < other.index ? -1 : (index == other.index ? 0 : 1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.index);
        dest.writeString(this.small);
        dest.writeString(this.medium);
        dest.writeString(this.big);
    }

    public static final Parcelable.Creator<Photo> CREATOR = new Parcelable.Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel source) {
            return new Photo(source);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };

    @Override
    public String toString() {
        return "Photo{index=" + index + ", small='" + small + "', medium='" + medium + "', big='" + big + "'}";
    }
}
