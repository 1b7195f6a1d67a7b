/*
 * Favorite-listing ad entry that holds an id, top and negotiable flags, a title, a price as text,
 * coordinates and a Photo, and can be passed through an Android Parcel. writeToParcel and the
 * Parcel constructor share one field order: adId, title, top, price, negotiable, photo, longitude,
 * latitude. Any field that is added or moved must change in both places together. CREATOR rebuilds
 * instances through that constructor.
 */
package olx.modules.favorites.data.model.response.listing;

import android.os.Parcel;
import android.os.Parcelable;

import olx.data.responses.Model;

public class AdItem extends Model implements Parcelable {
    public int adId;
    public boolean top;
    public String title;
    public String price;
    public boolean negotiable;
    public double longitude;
    public double latitude;
    public Photo photo;

    public AdItem() {
    }

    @Override
    public String toString() {
        // title is not included in this string form.
        return "AdItem{" +
                "id='" + adId + '\'' +
                ", top=" + top +
                ", price='" + price + '\'' +
                ", isNegotiable=" + negotiable +
                ", photo=" + photo +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.adId);
        dest.writeString(this.title);
        // Each boolean is stored as a single byte, 1 or 0; the reader treats any nonzero byte as
        // true.
        dest.writeByte(this.top ? (byte) 1 : (byte) 0);
        dest.writeString(this.price);
        dest.writeByte(this.negotiable ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.photo, flags);
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.latitude);
    }

    protected AdItem(Parcel in) {
        this.adId = in.readInt();
        this.title = in.readString();
        this.top = in.readByte() != 0;
        this.price = in.readString();
        this.negotiable = in.readByte() != 0;
        // Photo's class loader is passed so that the nested Parcelable can be resolved when it is
        // read back.
        this.photo = in.readParcelable(Photo.class.getClassLoader());
        this.longitude = in.readDouble();
        this.latitude = in.readDouble();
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
}
