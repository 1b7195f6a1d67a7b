/*
 * Parcelable request for one ad list page. Its fields travel as a fixed sequence of one long, ints
 * and strings. The parcel constructor and writeToParcel must list those fields in the same order,
 * because a Parcel holds no field names.
 */
package olx.modules.listing.data.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import olx.data.responses.RequestModel;

/**
 * The filters of one ad list page. locationType 0 searches around coordinate within distance,
 * 1 within regionId and cityId.
 */
public class AdListRequestModel extends RequestModel implements Parcelable {
    public long timestamp;
    public String query;
    public int userId;
    public String categoryId;
    public String sortBy;
    public String sortDirection;
    public int limit;
    /**
     * The default of 1 applies only to the no-argument constructor; the parcel constructor
     * overwrites it with whatever was written, including 0.
     */
    public int page = 1;
    public int locationType;
    /**
     * Kept as a single string; nothing here parses or checks its format.
     */
    public String coordinate;
    public int distance;
    public int regionId;
    public int cityId;
    public String topListing;
    public String searchParams;

    public AdListRequestModel() {
    }

    /**
     * Reads fifteen values in writeToParcel's order: a field added to one method but not the other
     * shifts every later value, for example turning page into locationType.
     */
    protected AdListRequestModel(Parcel in) {
        this.timestamp = in.readLong();
        this.query = in.readString();
        this.userId = in.readInt();
        this.categoryId = in.readString();
        this.sortBy = in.readString();
        this.sortDirection = in.readString();
        this.limit = in.readInt();
        this.page = in.readInt();
        this.locationType = in.readInt();
        this.coordinate = in.readString();
        this.distance = in.readInt();
        this.regionId = in.readInt();
        this.cityId = in.readInt();
        this.topListing = in.readString();
        this.searchParams = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // timestamp is the only long and is written first; readLong in the constructor must stay
        // first to match.
        dest.writeLong(this.timestamp);
        dest.writeString(this.query);
        dest.writeInt(this.userId);
        dest.writeString(this.categoryId);
        dest.writeString(this.sortBy);
        dest.writeString(this.sortDirection);
        dest.writeInt(this.limit);
        dest.writeInt(this.page);
        dest.writeInt(this.locationType);
        dest.writeString(this.coordinate);
        dest.writeInt(this.distance);
        dest.writeInt(this.regionId);
        dest.writeInt(this.cityId);
        dest.writeString(this.topListing);
        dest.writeString(this.searchParams);
    }

    /**
     * Lets Intents and Bundles rebuild the request through the parcel constructor.
     */
    public static final Parcelable.Creator<AdListRequestModel> CREATOR = new Parcelable.Creator<AdListRequestModel>() {
        @Override
        public AdListRequestModel createFromParcel(Parcel source) {
            return new AdListRequestModel(source);
        }

        @Override
        public AdListRequestModel[] newArray(int size) {
            return new AdListRequestModel[size];
        }
    };
}
