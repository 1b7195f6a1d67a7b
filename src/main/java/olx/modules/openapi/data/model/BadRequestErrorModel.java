/*
 * Data model for the error body of a bad-request response: a numeric status, four text fields and
 * a list of per-field validation entries. It implements Parcelable so it can travel between
 * Android components. writeToParcel and the Parcel constructor must handle the fields in the same
 * order, because Parcel stores only the values and not their names.
 */
package olx.modules.openapi.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import olx.data.responses.Model;

public class BadRequestErrorModel extends Model implements Parcelable {
    public int status;
    public String type;
    public String message;
    public String title;
    public String detail;
    /**
     * Starts empty rather than null, so a newly built model can be iterated without a null check.
     */
    public List<BadRequestValidationModel> validations = new ArrayList<>();

    @Override
    public String toString() {
        return "BadRequestErrorModel{" +
                "status=" + status +
                ", type='" + type + '\'' +
                ", message='" + message + '\'' +
                ", title='" + title + '\'' +
                ", detail='" + detail + '\'' +
                ", validations=" + validations +
                '}';
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.status);
        dest.writeString(this.type);
        dest.writeString(this.message);
        dest.writeString(this.title);
        dest.writeString(this.detail);
        // A null list is written as a marker, and createTypedArrayList reads it back as null
        // rather than as an empty list.
        dest.writeTypedList(validations);
    }

    public BadRequestErrorModel() { }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; if the two orders differ,
     * values land in the wrong fields or reading fails.
     */
    protected BadRequestErrorModel(Parcel in) {
        this.status = in.readInt();
        this.type = in.readString();
        this.message = in.readString();
        this.title = in.readString();
        this.detail = in.readString();
        this.validations = in.createTypedArrayList(BadRequestValidationModel.CREATOR);
    }

    public static final Parcelable.Creator<BadRequestErrorModel> CREATOR = new Parcelable.Creator<BadRequestErrorModel>() {
        @Override
        public BadRequestErrorModel createFromParcel(Parcel source) {
            return new BadRequestErrorModel(source);
        }

        @Override
        public BadRequestErrorModel[] newArray(int size) {
            return new BadRequestErrorModel[size];
        }
    };
}
