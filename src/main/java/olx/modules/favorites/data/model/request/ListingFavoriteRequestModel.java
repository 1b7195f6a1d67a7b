/*
 * Paging request for the favorites listing, with a page size that defaults to 20. It can be passed
 * through an Android Parcel. writeToParcel writes page and then pageSize, the Parcel constructor
 * reads them back in that same order, and CREATOR rebuilds the object through that constructor.
 */
package olx.modules.favorites.data.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import javax.inject.Inject;

import olx.data.responses.RequestModel;

public class ListingFavoriteRequestModel extends RequestModel
        implements Parcelable {
    public int page;
    public int pageSize = 20;

    @Inject
    public ListingFavoriteRequestModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.page);
        dest.writeInt(this.pageSize);
    }

    /**
     * The reads must follow the write order in writeToParcel; reordering either side would swap
     * page and pageSize.
     */
    protected ListingFavoriteRequestModel(Parcel in) {
        this.page = in.readInt();
        this.pageSize = in.readInt();
    }

    public static final Parcelable.Creator<ListingFavoriteRequestModel> CREATOR = new Parcelable.Creator<ListingFavoriteRequestModel>() {
        @Override
        public ListingFavoriteRequestModel createFromParcel(Parcel source) {
            return new ListingFavoriteRequestModel(source);
        }

        @Override
        public ListingFavoriteRequestModel[] newArray(int size) {
            return new ListingFavoriteRequestModel[size];
        }
    };
}
