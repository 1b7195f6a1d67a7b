/*
 * Describes one request to store an image locally: the existing and new file names, a directory, a
 * title, the bitmap itself, a compression quality, and whether the title should be validated.
 * Values are set on public fields. The object moves between components as a Parcelable, with
 * writeToParcel and the Parcel constructor sharing one field order.
 */
package olx.modules.posting.data.model.request;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import javax.inject.Inject;

import olx.data.responses.RequestModel;

public class SaveImageToLocalRequestModel extends RequestModel
        implements Parcelable {
    public String existingFileName;
    public String newFileName;
    public String dirName;
    public String title;
    /**
     * Written with writeParcelable and read back with the Bitmap class loader, so the bitmap
     * object itself travels inside the parcel rather than a file reference.
     */
    public Bitmap bitmap;
    public int compressQuality;
    /**
     * Defaults to false, and like the other flags in this package it is parcelled as a single
     * byte, 1 or 0.
     */
    public boolean shouldValidateTitle = false;

    @Inject public SaveImageToLocalRequestModel() { }

    @Override public String toString() {
        return "SaveImageToLocalRequestModel{"
                + "existingFileName='" + existingFileName + '\''
                + ", newFileName='" + newFileName + '\''
                + ", dirName='" + dirName + '\''
                + ", title='" + title + '\''
                + ", bitmap=" + bitmap
                + ", compressQuality=" + compressQuality
                + ", isShouldValidateTitle=" + shouldValidateTitle
                + '}';
    }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.existingFileName);
        dest.writeString(this.newFileName);
        dest.writeString(this.dirName);
        dest.writeString(this.title);
        dest.writeParcelable(this.bitmap, flags);
        dest.writeInt(this.compressQuality);
        dest.writeByte(shouldValidateTitle ? (byte) 1 : (byte) 0);
    }

    protected SaveImageToLocalRequestModel(Parcel in) {
        this.existingFileName = in.readString();
        this.newFileName = in.readString();
        this.dirName = in.readString();
        this.title = in.readString();
        this.bitmap = in.readParcelable(Bitmap.class.getClassLoader());
        this.compressQuality = in.readInt();
        this.shouldValidateTitle = in.readByte() != 0;
    }

    public static final Parcelable.Creator<SaveImageToLocalRequestModel> CREATOR =
            new Parcelable.Creator<SaveImageToLocalRequestModel>() {
        @Override public SaveImageToLocalRequestModel createFromParcel(Parcel source) {
            return new SaveImageToLocalRequestModel(source);
        }

        @Override public SaveImageToLocalRequestModel[] newArray(int size) {
            return new SaveImageToLocalRequestModel[size];
        }
    };
}
