/*
 * Holds one deactivation reason and lets Android pass it between components through a Parcel.
 * writeToParcel and the Parcel constructor move id, nameId, displayOrder, withDescription and
 * success in the same order, so a model rebuilt by CREATOR keeps those five fields but has
 * selected false and userReason null.
 */
package olx.modules.deactivateads.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import olx.data.responses.Model;

public class DeactivateReasonModel extends Model implements Parcelable {
    public int id;
    public String nameId;
    public int displayOrder;
    public int withDescription;
    public int success;

    // Not written to the parcel
    public boolean selected;

    public String userReason;

    @Override
    public String toString() {
        return "DeactivateReasonModel{" +
                "id=" + id +
                ", nameId='" + nameId + '\'' +
                ", displayOrder=" + displayOrder +
                ", withDescription=" + withDescription +
                ", success=" + success +
                ", selected=" + selected +
                ", userReason='" + userReason + '\'' +
                '}';
    }

    /**
     * Returns 0 because only ints and strings are written, never file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.nameId);
        dest.writeInt(this.displayOrder);
        dest.writeInt(this.withDescription);
        dest.writeInt(this.success);
    }

    public DeactivateReasonModel() {
    }

    /**
     * Reads must follow the exact order of writeToParcel (int, string, int, int, int); swapping
     * two of them would put values into the wrong fields or misread the string.
     */
    protected DeactivateReasonModel(Parcel in) {
        this.id = in.readInt();
        this.nameId = in.readString();
        this.displayOrder = in.readInt();
        this.withDescription = in.readInt();
        this.success = in.readInt();
    }

    /**
     * Required by Parcelable so Android can rebuild single instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<DeactivateReasonModel> CREATOR = new Parcelable.Creator<DeactivateReasonModel>() {
        @Override
        public DeactivateReasonModel createFromParcel(Parcel source) {
            return new DeactivateReasonModel(source);
        }

        @Override
        public DeactivateReasonModel[] newArray(int size) {
            return new DeactivateReasonModel[size];
        }
    };
}
