/*
 * Parcelable response model describing a promo by code, name, enabled flag and quantity, with
 * setters used to fill it. The parcel layout is promoCode, promoName, quantity, then enabled as
 * one byte, and the Parcel constructor must read the fields in exactly that order.
 */
package olx.modules.promote.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import olx.data.responses.Model;

public class ApplyPromoData  extends Model implements Parcelable {

    public String promoCode;
    public String promoName;
    public boolean enabled;
    public int quantity;

    public void setPromoCode(String code){
        this.promoCode = code;
    }

    public String getPromoName() {
        return promoName;
    }

    public void setPromoName(String promoName) {
        this.promoName = promoName;
    }

    public void setEnabled(boolean enabled){this.enabled = enabled;}

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public ApplyPromoData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.promoCode);
        dest.writeString(this.promoName);
        dest.writeInt(this.quantity);
        // Booleans travel as one byte, 1 for true and 0 for false.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
    }

    protected ApplyPromoData(Parcel in) {
        this.promoCode = in.readString();
        this.promoName = in.readString();
        this.quantity = in.readInt();
        // Any nonzero byte reads as true, so the value written above comes back unchanged.
        this.enabled = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ApplyPromoData> CREATOR = new Parcelable.Creator<ApplyPromoData>() {
        @Override
        public ApplyPromoData createFromParcel(Parcel source) {
            return new ApplyPromoData(source);
        }

        @Override
        public ApplyPromoData[] newArray(int size) {
            return new ApplyPromoData[size];
        }
    };
}
