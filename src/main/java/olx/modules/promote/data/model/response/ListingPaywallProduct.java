/*
 * Parcelable product shown in a paywall category, with a name, a description, a list of
 * PaywallProductData options and a popular flag. The parcel layout is name, description, options,
 * then popular as a byte; the Parcel constructor reads in that order and rebuilds the options
 * through PaywallProductData.CREATOR.
 */
package olx.modules.promote.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import olx.data.responses.Model;

public class ListingPaywallProduct extends Model implements Parcelable {

    public String name;
    public String description;
    public List<PaywallProductData> options;
    public boolean popular;

    public ListingPaywallProduct() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeTypedList(this.options);
        dest.writeByte(this.popular ? (byte) 1 : (byte) 0);
    }

    protected ListingPaywallProduct(Parcel in) {
        this.name = in.readString();
        this.description = in.readString();
        this.options = in.createTypedArrayList(PaywallProductData.CREATOR);
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        this.popular = in.readByte() != 0;
    }

    public static final Creator<ListingPaywallProduct> CREATOR = new Creator<ListingPaywallProduct>() {
        @Override
        public ListingPaywallProduct createFromParcel(Parcel source) {
            return new ListingPaywallProduct(source);
        }

        @Override
        public ListingPaywallProduct[] newArray(int size) {
            return new ListingPaywallProduct[size];
        }
    };
}
