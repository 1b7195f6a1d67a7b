/*
 * Carries one listing ad between screens as a Parcelable. The Parcel constructor and writeToParcel
 * move the same eight fields in the same order, and Android rebuilds the object through CREATOR.
 * The boolean travels as a byte and the photo as a nested Parcelable.
 */
package olx.modules.listing.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import olx.data.responses.Model;
import olx.modules.details.data.model.response.Photo;

/**
 * One ad of a listing page, as the list rows show it.
 */
public class AdItem extends Model implements Parcelable {
    public String id;
    public String title;
    public String price;
    public boolean top;
    public double longitude;
    public double latitude;
    public String userId;
    public Photo photo;

    public AdItem() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so a field moved or added
     * on one side only shifts every later read.
     */
    protected AdItem(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.price = in.readString();
        // A stored 1 becomes true and 0 becomes false, matching the byte that writeToParcel
        // writes.
        this.top = in.readByte() != 0;
        this.longitude = in.readDouble();
        this.latitude = in.readDouble();
        this.userId = in.readString();
        // Photo's class loader lets the nested object be found when the parcel is read, and a null
        // photo written by writeParcelable comes back as null.
        this.photo = in.readParcelable(Photo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.price);
        dest.writeByte(this.top ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.latitude);
        dest.writeString(this.userId);
        dest.writeParcelable(this.photo, flags);
    }

    public static final Parcelable.Creator<AdItem> CREATOR = new Parcelable.Creator<AdItem>() {
        @Override
        public AdItem createFromParcel(Parcel source) {
            return new AdItem(source);
        }

        @Override
        public AdItem[] newArray(int size) {
            return new AdItem[size];
        }
    };

    @Override
    public String toString() {
        return "AdItem{id='" + id + "', title='" + title + "', price='" + price + "', top=" + top
                + ", photo=" + photo + '}';
    }
}
