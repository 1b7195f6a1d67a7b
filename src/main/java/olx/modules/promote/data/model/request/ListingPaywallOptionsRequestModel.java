/*
 * Request model for listing paywall options; it has no fields of its own but can still be
 * parceled. Its parcel form is empty: writeToParcel writes nothing and the Parcel constructor
 * reads nothing, so if a field is added, both must change together and in the same order.
 */
package olx.modules.promote.data.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import javax.inject.Inject;

import olx.data.responses.RequestModel;

public class ListingPaywallOptionsRequestModel extends RequestModel implements Parcelable {

    @Inject
    public ListingPaywallOptionsRequestModel(){}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected ListingPaywallOptionsRequestModel(Parcel in) {
    }

    public static final Creator<ListingPaywallOptionsRequestModel> CREATOR = new Creator<ListingPaywallOptionsRequestModel>() {
        @Override
        public ListingPaywallOptionsRequestModel createFromParcel(Parcel source) {
            return new ListingPaywallOptionsRequestModel(source);
        }

        @Override
        public ListingPaywallOptionsRequestModel[] newArray(int size) {
            return new ListingPaywallOptionsRequestModel[size];
        }
    };
}
