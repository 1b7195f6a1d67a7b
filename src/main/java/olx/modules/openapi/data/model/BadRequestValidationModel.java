/*
 * Parcelable record of one server validation error, so a list of them can travel in a Bundle or an
 * Intent; unlike the response models, it does not extend Model. The Parcel constructor and
 * writeToParcel must keep the field, title, detail order.
 */
package olx.modules.openapi.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One field that the server refused: the field's name, a short title and the detail.
 */
public class BadRequestValidationModel implements Parcelable {
    public String field;
    public String title;
    public String detail;

    public BadRequestValidationModel() { }

    /**
     * A field written as null is read back as null.
     */
    protected BadRequestValidationModel(Parcel in) {
        this.field = in.readString();
        this.title = in.readString();
        this.detail = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.field);
        dest.writeString(this.title);
        dest.writeString(this.detail);
    }

    @Override
    public String toString() {
        // Meant for logs; a null field prints as the word null inside the quotes.
        return "BadRequestValidationModel{field='" + field + "', title='" + title + "', detail='"
                + detail + "'}";
    }

    /**
     * Android looks up this field by name to rebuild instances, so it must stay public, static,
     * final and named CREATOR.
     */
    public static final Parcelable.Creator<BadRequestValidationModel> CREATOR =
            new Parcelable.Creator<BadRequestValidationModel>() {
        @Override
        public BadRequestValidationModel createFromParcel(Parcel source) {
            return new BadRequestValidationModel(source);
        }

        @Override
        public BadRequestValidationModel[] newArray(int size) {
            return new BadRequestValidationModel[size];
        }
    };
}
