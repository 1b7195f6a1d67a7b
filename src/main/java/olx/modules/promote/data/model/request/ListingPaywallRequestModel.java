/*
 * Parcelable request model holding the chosen paywall option id and its title. writeToParcel
 * writes optionId and then title, and the protected Parcel constructor, reached through CREATOR,
 * reads them back in that same order, so a new field must go at the same position in both.
 */
package olx.modules.promote.data.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import javax.inject.Inject;

import olx.data.responses.RequestModel;

public class ListingPaywallRequestModel extends RequestModel implements Parcelable {

    public int optionId;
    public String title;

    @Inject
    public ListingPaywallRequestModel(){}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.optionId);
        // A null title is written as a null string and read back as null.
        dest.writeString(this.title);
    }

    protected ListingPaywallRequestModel(Parcel in) {
        this.optionId = in.readInt();
        this.title = in.readString();
    }

    public static final Creator<ListingPaywallRequestModel> CREATOR = new Creator<ListingPaywallRequestModel>() {
        @Override
        public ListingPaywallRequestModel createFromParcel(Parcel source) {
            return new ListingPaywallRequestModel(source);
        }

        @Override
        public ListingPaywallRequestModel[] newArray(int size) {
            return new ListingPaywallRequestModel[size];
        }
    };
}
