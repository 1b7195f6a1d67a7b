/*
 * Holds one region entry (id, code, name, and flags for having cities and being selected) and
 * round-trips it through an Android Parcel, with CREATOR rebuilding it on the receiving side. Like
 * CityModel, it extends Model so it fits the ListModel<Model> that loadRegions returns.
 */
package olx.modules.location.data.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import olx.data.responses.Model;

public class RegionModel extends Model implements Parcelable
{
  public int regionId;
  /**
   * A region built with the no-arg constructor starts with hasCities true and selected false. The
   * Parcel constructor overwrites both from the stream.
   */
  public boolean hasCities = true;
  public boolean selected = false;
  public String code;
  public String name;

  public RegionModel()
  {
  }

  @Override
  public String toString()
  {
    return "RegionModel{" +
        "id=" + regionId +
        ", isHaveCities=" + hasCities +
        ", isSelected=" + selected +
        ", code='" + code + '\'' +
        ", name='" + name + '\'' +
        '}';
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeInt(this.regionId);
    // Each flag takes one byte. They must be read back in the same order, hasCities first, or the
    // two values swap.
    dest.writeByte(this.hasCities ? (byte) 1 : (byte) 0);
    dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    dest.writeString(this.code);
    dest.writeString(this.name);
  }

  protected RegionModel(Parcel in)
  {
    this.regionId = in.readInt();
    this.hasCities = in.readByte() != 0;
    this.selected = in.readByte() != 0;
    this.code = in.readString();
    this.name = in.readString();
  }

  public static final Creator<RegionModel> CREATOR = new Creator<RegionModel>()
  {
    public RegionModel createFromParcel(Parcel source)
    {
      return new RegionModel(source);
    }

    public RegionModel[] newArray(int size)
    {
      return new RegionModel[size];
    }
  };
}
