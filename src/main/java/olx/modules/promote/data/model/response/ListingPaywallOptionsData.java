/*
 * Parcelable root of the paywall options response, holding a list of top-level categories. The
 * list is written as a typed list and read back with ListingPaywallCategory.CREATOR, which in turn
 * rebuilds each category's subcategories and products, so the whole tree is copied in one pass.
 */
package olx.modules.promote.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import olx.data.responses.Model;

public class ListingPaywallOptionsData extends Model implements Parcelable {

    public List<ListingPaywallCategory> categories;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.categories);
    }

    public ListingPaywallOptionsData() {
    }

    protected ListingPaywallOptionsData(Parcel in) {
        this.categories = in.createTypedArrayList(ListingPaywallCategory.CREATOR);
    }

    public static final Creator<ListingPaywallOptionsData> CREATOR = new Creator<ListingPaywallOptionsData>() {
        @Override
        public ListingPaywallOptionsData createFromParcel(Parcel source) {
            return new ListingPaywallOptionsData(source);
        }

        @Override
        public ListingPaywallOptionsData[] newArray(int size) {
            return new ListingPaywallOptionsData[size];
        }
    };
}
