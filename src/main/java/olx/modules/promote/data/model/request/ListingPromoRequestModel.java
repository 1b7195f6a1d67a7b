/*
 * Parcelable request model carrying a single promo code. The code is the only value in its parcel
 * form: writeToParcel writes it as a string and the Parcel constructor, reached through CREATOR,
 * reads it back, so a null code comes back as null.
 */
package olx.modules.promote.data.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import javax.inject.Inject;

import olx.data.responses.RequestModel;

public class ListingPromoRequestModel extends RequestModel implements Parcelable {

    public String promoCode;

    @Inject
    public ListingPromoRequestModel(){}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.promoCode);
    }

    protected ListingPromoRequestModel(Parcel in) {
        this.promoCode = in.readString();
    }

    /**
     * The Android Parcelable contract requires this to rebuild single instances and typed arrays
     * from a Parcel.
     */
    public static final Creator<ListingPromoRequestModel> CREATOR = new Creator<ListingPromoRequestModel>() {
        @Override
        public ListingPromoRequestModel createFromParcel(Parcel source) {
            return new ListingPromoRequestModel(source);
        }

        @Override
        public ListingPromoRequestModel[] newArray(int size) {
            return new ListingPromoRequestModel[size];
        }
    };
}
