/*
 * Parcelable response model for one paywall: id, duration, title, description, availability,
 * currency and a list of PaywallProductData products. writeToParcel and the Parcel constructor
 * handle the fields in the same order and end with the typed product list, which is read through
 * PaywallProductData.CREATOR.
 */
package olx.modules.promote.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import olx.data.responses.Model;

public class ListingPaywallData extends Model implements Parcelable {

    public int paywallId;
    public int duration;
    public String title;
    public String description;
    public boolean available;
    public String currency;
    public List<PaywallProductData> products;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.paywallId);
        dest.writeInt(this.duration);
        dest.writeString(this.title);
        dest.writeString(this.description);
        // Availability is stored as one byte, 1 or 0, and read back as true for any nonzero byte.
        dest.writeByte(this.available ? (byte) 1 : (byte) 0);
        dest.writeString(this.currency);
        dest.writeTypedList(this.products);
    }

    public ListingPaywallData() {
    }

    protected ListingPaywallData(Parcel in) {
        this.paywallId = in.readInt();
        this.duration = in.readInt();
        this.title = in.readString();
        this.description = in.readString();
        this.available = in.readByte() != 0;
        this.currency = in.readString();
        // Yields null when the written list was null, so callers must handle a missing product
        // list.
        this.products = in.createTypedArrayList(PaywallProductData.CREATOR);
    }

    public static final Parcelable.Creator<ListingPaywallData> CREATOR = new Parcelable.Creator<ListingPaywallData>() {
        @Override
        public ListingPaywallData createFromParcel(Parcel source) {
            return new ListingPaywallData(source);
        }

        @Override
        public ListingPaywallData[] newArray(int size) {
            return new ListingPaywallData[size];
        }
    };
}
