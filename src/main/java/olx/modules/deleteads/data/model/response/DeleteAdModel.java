/*
 * Holds the result of a delete-ad call as a single int field, removed, and lets it travel between
 * Android components through a Parcel. writeToParcel writes that int and the Parcel constructor,
 * reached through CREATOR, reads it back; both must keep the same order if fields are added.
 */
package olx.modules.deleteads.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import olx.data.responses.Model;

public class DeleteAdModel extends Model implements Parcelable {

    /**
     * Defaults to 0 when the instance is built with the no-argument constructor.
     */
    public int removed;

    @Override
    public String toString() {
        return "DeleteModel{" +
                "removed=" + removed +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.removed);
    }

    public DeleteAdModel() {
        super();
    }

    protected DeleteAdModel(Parcel in) {
        this.removed = in.readInt();
    }

    public static final Parcelable.Creator<DeleteAdModel> CREATOR = new Parcelable
            .Creator<DeleteAdModel>() {
        @Override
        public DeleteAdModel createFromParcel(Parcel source) {
            return readModel(source);
        }

        @Override
        public DeleteAdModel[] newArray(int size) {
            return newModelArray(size);
        }

        public DeleteAdModel readModel(Parcel source) {
            return new DeleteAdModel(source);
        }

        public DeleteAdModel[] newModelArray(int size) {
            return new DeleteAdModel[size];
        }
    };
}
