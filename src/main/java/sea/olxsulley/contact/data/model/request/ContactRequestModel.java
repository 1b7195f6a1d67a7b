/*
 * Request for the contact call, carrying only the advert id. It is Parcelable, so it can be passed
 * through Android bundles and intents.
 */
package sea.olxsulley.contact.data.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import javax.inject.Inject;

import olx.data.responses.RequestModel;

public class ContactRequestModel extends RequestModel implements Parcelable {
    public int adId;

    /**
     * Injectable no-arg constructor; adId stays 0 until the caller sets it.
     */
    @Inject
    public ContactRequestModel() {
    }

    @Override
    public String toString() {
        return "ContactRequestModel{" +
                "adId=" + adId +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only adId is written. The Parcel constructor must read fields in the same order, so any
        // new field needs matching writes and reads in both places.
        dest.writeInt(this.adId);
    }

    protected ContactRequestModel(Parcel in) {
        this.adId = in.readInt();
    }

    public static final Parcelable.Creator<ContactRequestModel> CREATOR = new Parcelable.Creator<ContactRequestModel>() {
        @Override
        public ContactRequestModel createFromParcel(Parcel source) {
            return new ContactRequestModel(source);
        }

        @Override
        public ContactRequestModel[] newArray(int size) {
            return new ContactRequestModel[size];
        }
    };
}
