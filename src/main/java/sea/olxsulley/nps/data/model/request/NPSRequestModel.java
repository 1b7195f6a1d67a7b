/*
 * Holds the query values for the NPS request and can travel through Android Parcels. The
 * injectable constructor presets device to android. build and serverMessage stay 0 until the
 * caller sets them.
 */
package sea.olxsulley.nps.data.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import javax.inject.Inject;

import olx.data.responses.RequestModel;

public class NPSRequestModel extends RequestModel implements Parcelable{

    /**
     * Sent as the build and server_message query parameters.
     */
    public int build, serverMessage;
    public String device;

    @Inject
    public NPSRequestModel() {
        device = "android";
    }

    @Override
    public String toString() {
        return "NPSRequestModel{" +
                "build=" + build +
                ", serverMessage=" + serverMessage +
                ", device='" + device + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order build, serverMessage, device must match the Parcel constructor below, or
        // values land in the wrong fields.
        dest.writeInt(this.build);
        dest.writeInt(this.serverMessage);
        dest.writeString(this.device);
    }

    /**
     * Reads in the order writeToParcel wrote. device comes from the parcel here, so the android
     * default is not applied.
     */
    protected NPSRequestModel(Parcel in) {
        this.build = in.readInt();
        this.serverMessage = in.readInt();
        this.device = in.readString();
    }

    public static final Parcelable.Creator<NPSRequestModel> CREATOR = new Parcelable.Creator<NPSRequestModel>() {
        @Override
        public NPSRequestModel createFromParcel(Parcel source) {
            return new NPSRequestModel(source);
        }

        @Override
        public NPSRequestModel[] newArray(int size) {
            return new NPSRequestModel[size];
        }
    };
}
