/*
 * Holds one city entry (id, coordinates, owning region id, a selection flag, display text and url)
 * and writes it to and reads it from an Android Parcel. Because it extends Model, it is a valid
 * element of the ListModel<Model> that loadCities returns.
 */
package olx.modules.location.data.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import olx.data.responses.Model;

public class CityModel extends Model implements Parcelable
{
  public int cityId;
  public double latitude;
  public double longitude;
  public int regionId;
  public boolean selected;
  public String text;
  public String url;

  @Override
  public String toString()
  {
    return "CityModel{" +
        "id=" + cityId +
        ", latitude=" + latitude +
        ", longitude=" + longitude +
        ", regionId=" + regionId +
        ", isSelected=" + selected +
        ", text='" + text + '\'' +
        ", url='" + url + '\'' +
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
    dest.writeInt(this.cityId);
    dest.writeDouble(this.latitude);
    dest.writeDouble(this.longitude);
    dest.writeInt(this.regionId);
    // The boolean goes out as one byte, 1 for true and 0 for false. The constructor reads any
    // non-zero byte back as true.
    dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    dest.writeString(this.text);
    dest.writeString(this.url);
  }

  public CityModel()
  {
  }

  protected CityModel(Parcel in)
  {
    // Reads must follow writeToParcel's order exactly: int, double, double, int, byte, string,
    // string.
    this.cityId = in.readInt();
    this.latitude = in.readDouble();
    this.longitude = in.readDouble();
    this.regionId = in.readInt();
    this.selected = in.readByte() != 0;
    this.text = in.readString();
    this.url = in.readString();
  }

  public static final Creator<CityModel> CREATOR = new Creator<CityModel>()
  {
    public CityModel createFromParcel(Parcel source)
    {
      return new CityModel(source);
    }

    public CityModel[] newArray(int size)
    {
      return new CityModel[size];
    }
  };
}
