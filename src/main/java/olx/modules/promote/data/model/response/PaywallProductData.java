/*
 * Holds one paywall product and carries it between Android components as a Parcelable. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them. CREATOR is the hook
 * the platform calls to rebuild single instances and arrays.
 */
package olx.modules.promote.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import olx.data.responses.Model;

/**
 * One paywall bundle on offer: its id, title, price, slot and the duration of its paid slots.
 * selected marks the row the user picked.
 */
public class PaywallProductData extends Model implements Parcelable {
    public int ids;
    public String paidDurationExpiry;
    public String price;
    public String productId;
    public String slot;
    public String productTitle;
    public String locationName;
    /**
     * Written as a single byte, 1 for true and 0 for false, and read back as true for any nonzero
     * byte.
     */
    public boolean selected;

    public PaywallProductData() {
    }

    /**
     * Each read must match writeToParcel one for one. A new field has to go at the same position
     * in both methods, or every later field is read from the wrong slot.
     */
    protected PaywallProductData(Parcel in) {
        ids = in.readInt();
        paidDurationExpiry = in.readString();
        price = in.readString();
        productId = in.readString();
        slot = in.readString();
        productTitle = in.readString();
        locationName = in.readString();
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ids);
        dest.writeString(paidDurationExpiry);
        dest.writeString(price);
        dest.writeString(productId);
        dest.writeString(slot);
        dest.writeString(productTitle);
        dest.writeString(locationName);
        dest.writeByte(selected ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PaywallProductData> CREATOR = new Creator<PaywallProductData>() {
        @Override
        public PaywallProductData createFromParcel(Parcel source) {
            return new PaywallProductData(source);
        }

        @Override
        public PaywallProductData[] newArray(int size) {
            return new PaywallProductData[size];
        }
    };
}
