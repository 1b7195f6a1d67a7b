/*
 * Wrapper model for a bad-request response that holds a single nested BadRequestErrorModel. It
 * implements Parcelable and writes the nested error as a Parcelable inside its own parcel.
 */
package olx.modules.openapi.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import olx.data.responses.Model;

public class BadRequestModel extends Model implements Parcelable {
    public BadRequestErrorModel error;

    @Override
    public String toString() {
        return "BadRequestModel{" +
                "error=" + error +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable also records the class name, which lets the reading side recreate the
        // right type; a null error is written as null.
        dest.writeParcelable(this.error, flags);
    }

    public BadRequestModel() { }

    protected BadRequestModel(Parcel in) {
        // The class loader of BadRequestErrorModel is passed so that the recorded class can be
        // resolved; a null error written by writeToParcel comes back as null.
        this.error = in.readParcelable(BadRequestErrorModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<BadRequestModel> CREATOR = new Parcelable.Creator<BadRequestModel>() {
        @Override
        public BadRequestModel createFromParcel(Parcel source) {
            return new BadRequestModel(source);
        }

        @Override
        public BadRequestModel[] newArray(int size) {
            return new BadRequestModel[size];
        }
    };
}
