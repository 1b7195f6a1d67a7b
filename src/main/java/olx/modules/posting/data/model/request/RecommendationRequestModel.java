/*
 * Carries the inputs for a recommendation lookup: an ad title, a category id and a latitude and
 * longitude pair. It can be passed between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor both use the order title, categoryId, latitude, longitude, so the output
 * of one is exactly the input of the other.
 */
package olx.modules.posting.data.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import javax.inject.Inject;

import olx.data.responses.RequestModel;

public class RecommendationRequestModel extends RequestModel
        implements Parcelable {
    public String title;
    public int categoryId;
    /**
     * The coordinates are doubles written with writeDouble, so they keep full precision across a
     * parcel round trip.
     */
    public double latitude;
    public double longitude;

    @Inject public RecommendationRequestModel() { }

    @Override public String toString() {
        return "RecommendationRequestModel{"
                + "title='" + title + '\''
                + ", categoryId=" + categoryId
                + ", latitude=" + latitude
                + ", longitude=" + longitude
                + '}';
    }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeInt(this.categoryId);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
    }

    protected RecommendationRequestModel(Parcel in) {
        this.title = in.readString();
        this.categoryId = in.readInt();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
    }

    public static final Parcelable.Creator<RecommendationRequestModel> CREATOR =
            new Parcelable.Creator<RecommendationRequestModel>() {
        @Override public RecommendationRequestModel createFromParcel(Parcel source) {
            return new RecommendationRequestModel(source);
        }

        @Override public RecommendationRequestModel[] newArray(int size) {
            return new RecommendationRequestModel[size];
        }
    };
}
