/*
 * Holds the inputs for a nearby-places search: a query, a centre point, a place type and a radius.
 * It is passed between Android components as a Parcel. writeToParcel and the Parcel constructor
 * must keep the order query, coordinates, type, radius, or fields would be read into the wrong
 * slots.
 */
package olx.modules.geolocation.data.models.request;

import android.os.Parcel;
import android.os.Parcelable;

import javax.inject.Inject;

import olx.data.responses.RequestModel;
import olx.modules.geolocation.data.models.response.Coordinates;

public class NearbyPlacesRequestModel extends RequestModel implements Parcelable {

    public String query;
    public Coordinates coordinates;
    public String type;
    /**
     * radius is a primitive, so an unset request carries 0.0 rather than null.
     */
    public double radius;

    /**
     * The empty constructor lets the injector create a blank request, and callers set the public
     * fields afterwards.
     */
    @Inject
    public NearbyPlacesRequestModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.query);
        dest.writeParcelable(this.coordinates, flags);
        dest.writeString(this.type);
        dest.writeDouble(this.radius);
    }

    protected NearbyPlacesRequestModel(Parcel in) {
        this.query = in.readString();
        this.coordinates = in.readParcelable(Coordinates.class.getClassLoader());
        this.type = in.readString();
        this.radius = in.readDouble();
    }

    public static final Creator<NearbyPlacesRequestModel> CREATOR = new Creator<NearbyPlacesRequestModel>() {
        public NearbyPlacesRequestModel createFromParcel(Parcel source) {
            return new NearbyPlacesRequestModel(source);
        }

        public NearbyPlacesRequestModel[] newArray(int size) {
            return new NearbyPlacesRequestModel[size];
        }
    };
}
