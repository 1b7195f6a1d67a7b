/*
 * Holds the inputs for a place lookup: a free-text query, a language and optional coordinates. The
 * request travels between Android components as a Parcel. writeToParcel and the Parcel constructor
 * must handle the fields in the same order (query, language, coordinates), because Parcel data
 * carries no field names.
 */
package olx.modules.geolocation.data.models.request;

import android.os.Parcel;
import android.os.Parcelable;

import javax.inject.Inject;

import olx.data.responses.RequestModel;
import olx.modules.geolocation.data.models.response.Coordinates;

public class GetPlaceRequestModel extends RequestModel implements Parcelable {

    public String query;
    public String language;
    public Coordinates coordinates;

    /**
     * The empty constructor lets the injector create a blank request, and callers then fill in the
     * public fields.
     */
    @Inject
    public GetPlaceRequestModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.query);
        dest.writeString(this.language);
        // The coordinates may be null, because writeParcelable stores a null marker that
        // readParcelable turns back into null.
        dest.writeParcelable(this.coordinates, flags);
    }

    protected GetPlaceRequestModel(Parcel in) {
        this.query = in.readString();
        this.language = in.readString();
        this.coordinates = in.readParcelable(Coordinates.class.getClassLoader());
    }

    public static final Creator<GetPlaceRequestModel> CREATOR = new Creator<GetPlaceRequestModel>() {
        public GetPlaceRequestModel createFromParcel(Parcel source) {
            return new GetPlaceRequestModel(source);
        }

        public GetPlaceRequestModel[] newArray(int size) {
            return new GetPlaceRequestModel[size];
        }
    };
}
