/*
 * Holds the upload state for one image: a local File or Uri, integer identifiers, a status code
 * and a camera flag. It travels between Android components as a Parcelable. getFileName takes the
 * bare file name from the File path. writeToParcel and the Parcel constructor must use the same
 * field order so that a round trip restores every field.
 */
package olx.modules.posting.data.model.request;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

import javax.inject.Inject;

import olx.data.responses.RequestModel;

public class ImageRequestModel extends RequestModel implements Parcelable {
    public int slot;
    public int adId;
    public int storageKey;
    public int loaderId;
    public File file;
    public Uri uri;
    /**
     * Starts at 3 on a new instance, and the Parcel constructor overwrites it with whatever value
     * was written.
     */
    public int status = 3;
    public boolean imageFromCamera = false;

    public static class Status {
    }

    @Inject public ImageRequestModel() { }

    /**
     * Returns the text after the last separator, so /sdcard/pics/a.jpg gives a.jpg. A path with no
     * separator makes lastIndexOf return -1, and adding 1 gives 0, so the whole path comes back. A
     * null file yields null.
     */
    public String getFileName() {
        return file != null ? file.getPath().substring(
                file.getPath().lastIndexOf(File.separator) + 1) : null;
    }

    @Override public String toString() {
        return "ImageRequestModel{"
                + "slot=" + slot
                + ", adId=" + adId
                + ", storageKey=" + storageKey
                + ", loaderId=" + loaderId
                + ", file=" + file
                + ", uri=" + uri
                + ", status=" + status
                + ", isImageFromCamera=" + imageFromCamera
                + '}';
    }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.slot);
        dest.writeInt(this.adId);
        dest.writeInt(this.storageKey);
        dest.writeInt(this.loaderId);
        dest.writeSerializable(this.file);
        dest.writeParcelable(this.uri, flags);
        dest.writeInt(this.status);
        // The boolean travels as one byte, 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte(imageFromCamera ? (byte) 1 : (byte) 0);
    }

    protected ImageRequestModel(Parcel in) {
        this.slot = in.readInt();
        this.adId = in.readInt();
        this.storageKey = in.readInt();
        this.loaderId = in.readInt();
        this.file = (File) in.readSerializable();
        this.uri = in.readParcelable(Uri.class.getClassLoader());
        this.status = in.readInt();
        this.imageFromCamera = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ImageRequestModel> CREATOR =
            new Parcelable.Creator<ImageRequestModel>() {
        @Override public ImageRequestModel createFromParcel(Parcel source) {
            return new ImageRequestModel(source);
        }
        @Override public ImageRequestModel[] newArray(int size) {
            return new ImageRequestModel[size];
        }
    };
}
