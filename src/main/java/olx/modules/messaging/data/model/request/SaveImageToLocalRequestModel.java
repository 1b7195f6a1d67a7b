/*
 * Holds the inputs for saving a bitmap locally: file name, directory name, the bitmap and a
 * compression quality. It can be written to and rebuilt from a Parcel in a fixed field order. The
 * @Inject constructor lets the dependency graph supply empty instances that callers then fill in.
 */
package olx.modules.messaging.data.model.request;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import javax.inject.Inject;

import olx.data.responses.RequestModel;

public class SaveImageToLocalRequestModel extends RequestModel implements Parcelable {

  public String fileName;
  public String dirName;
  public Bitmap bitmap;
  public int compressQuality;


  /**
   * Lets the generated factory create instances, with all fields null or 0 until set.
   */
  @Inject public SaveImageToLocalRequestModel() {
  }


  @Override public String toString() {
    return "SaveImageToLocalRequestModel{" +
        "fileName='" + fileName + '\'' +
        ", dirName='" + dirName + '\'' +
        ", bitmap=" + bitmap +
        ", compressQuality=" + compressQuality +
        '}';
  }


  @Override public int describeContents() {
    return 0;
  }


  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.fileName);
    dest.writeString(this.dirName);
    // Bitmap is itself Parcelable, so its data goes into the parcel; a null bitmap is written as
    // null.
    dest.writeParcelable(this.bitmap, flags);
    dest.writeInt(this.compressQuality);
  }


  /**
   * Reads in write order; Bitmap's class loader is passed so its creator can be found.
   */
  protected SaveImageToLocalRequestModel(Parcel in) {
    this.fileName = in.readString();
    this.dirName = in.readString();
    this.bitmap = in.readParcelable(Bitmap.class.getClassLoader());
    this.compressQuality = in.readInt();
  }

  public static final Creator<SaveImageToLocalRequestModel> CREATOR = new Creator<SaveImageToLocalRequestModel>() {
    @Override public SaveImageToLocalRequestModel createFromParcel(Parcel source) {
      return new SaveImageToLocalRequestModel(source);
    }


    @Override public SaveImageToLocalRequestModel[] newArray(int size) {
      return new SaveImageToLocalRequestModel[size];
    }
  };
}
