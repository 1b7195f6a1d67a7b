/*
 * Moves a picture's three URLs through a Parcel so that a Photo can travel in an Intent or in
 * saved state; CREATOR rebuilds it with the protected constructor.
 */
package olx.modules.messaging.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import olx.data.responses.Model;

/**
 * A picture's URLs in three sizes; any of them may be null.
 */
public class Photo extends Model implements Parcelable {

  public String small;
  public String medium;
  public String big;

  public Photo() {
  }

  /**
   * Reads small, medium and big in the same order writeToParcel writes them, so the two must
   * change together.
   */
  protected Photo(Parcel in) {
    this.small = in.readString();
    this.medium = in.readString();
    this.big = in.readString();
  }

  @Override public String toString() {
    return "Photo{small='" + small + "', medium='" + medium + "', big='" + big + "'}";
  }

  /**
   * Returns 0 because the object holds no file descriptors.
   */
  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.small);
    dest.writeString(this.medium);
    dest.writeString(this.big);
  }

  public static final Creator<Photo> CREATOR = new Creator<Photo>() {
    @Override public Photo createFromParcel(Parcel source) {
      return new Photo(source);
    }

    @Override public Photo[] newArray(int size) {
      return new Photo[size];
    }
  };
}
