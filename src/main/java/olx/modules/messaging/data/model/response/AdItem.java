/*
 * Describes one advert entry: id, title, price as text, seller id and a Photo. It parcels the
 * Photo as a nested Parcelable, and write and read order must stay the same.
 */
package olx.modules.messaging.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import olx.data.responses.Model;

public class AdItem extends Model implements Parcelable {

  public String id;
  public String title;
  public String price;
  public int sellerId;
  /**
   * Starts as an empty Photo, so a new item has one; the Parcel constructor overwrites it with
   * whatever was written, including null.
   */
  public Photo photo = new Photo();


  public AdItem() {
  }


  protected AdItem(Parcel in) {
    this.id = in.readString();
    this.title = in.readString();
    this.price = in.readString();
    this.sellerId = in.readInt();
    // Photo's class loader is needed to find its creator when the nested object is rebuilt.
    this.photo = in.readParcelable(Photo.class.getClassLoader());
  }


  @Override public String toString() {
    return "AdItem{" +
        "id='" + id + '\'' +
        ", title='" + title + '\'' +
        ", price='" + price + '\'' +
        ", sellerId=" + sellerId +
        ", photo=" + photo +
        '}';
  }


  @Override public int describeContents() {
    return 0;
  }


  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.id);
    dest.writeString(this.title);
    dest.writeString(this.price);
    dest.writeInt(this.sellerId);
    // flags are passed through so the nested Photo follows the same write mode as this item.
    dest.writeParcelable(this.photo, flags);
  }

  public static final Creator<AdItem> CREATOR = new Creator<AdItem>() {
    @Override public AdItem createFromParcel(Parcel source) {
      return new AdItem(source);
    }


    @Override public AdItem[] newArray(int size) {
      return new AdItem[size];
    }
  };
}
