/*
 * Carries the numeric id of the ad to delete as a request model that can be injected and sent
 * between Android components through a Parcel. The @Inject constructor gives the dependency graph
 * an empty instance; the caller then sets adId, writeToParcel writes it, and the Parcel
 * constructor reached through CREATOR reads it back in the same order.
 */
package olx.modules.deleteads.data.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import javax.inject.Inject;

import olx.data.responses.RequestModel;

public class DeleteAdRequestModel extends RequestModel implements Parcelable {

    public int adId;

    @Override
    public String toString() {
        return "DeleteAdRequestModel{" +
                "adId=" + adId +
                '}';
    }

    @Inject
    public DeleteAdRequestModel() {
        super();
    }

    /**
     * Reads exactly one int to match writeToParcel; any added field must be written and read in
     * the same position in both.
     */
    protected DeleteAdRequestModel(Parcel in) {
        adId = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(adId);
    }

    public static final Parcelable.Creator<DeleteAdRequestModel> CREATOR = new Parcelable
            .Creator<DeleteAdRequestModel>() {
        @Override
        public DeleteAdRequestModel createFromParcel(Parcel source) {
            return readModel(source);
        }

        @Override
        public DeleteAdRequestModel[] newArray(int size) {
            return newModelArray(size);
        }

        public DeleteAdRequestModel readModel(Parcel source) {
            return new DeleteAdRequestModel(source);
        }

        public DeleteAdRequestModel[] newModelArray(int size) {
            return new DeleteAdRequestModel[size];
        }
    };
}
