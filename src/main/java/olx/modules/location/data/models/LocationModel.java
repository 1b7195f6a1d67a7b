/*
 * Carries one chosen location (a type code, region and city ids and names, coordinates and a url)
 * and moves it across Android Parcel boundaries. A Parcel stores no field names, so writeToParcel
 * and the Parcel constructor must handle the same fields in the same order. CREATOR is what
 * Android calls to rebuild instances, either singly or as an array.
 */
package olx.modules.location.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import javax.inject.Inject;

public class LocationModel implements Parcelable
{

  @Inject
  public LocationModel()
  {
  }

  public int type;

  public int regionId;

  public int cityId;

  public double latitude;

  public double longitude;

  public String regionCode;

  public String regionName;

  public String cityName;

  public String url;

  @Override
  public String toString()
  {
    return "LocationModel{" +
        "type=" + type +
        ", regionId=" + regionId +
        ", cityId=" + cityId +
        ", latitude=" + latitude +
        ", longitude=" + longitude +
        ", regionCode='" + regionCode + '\'' +
        ", regionName='" + regionName + '\'' +
        ", cityName='" + cityName + '\'' +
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
    // This order is the stream format: three ints, two doubles, then four strings. Any new field
    // must go at the same position in the Parcel constructor, or every later field reads shifted
    // data.
    dest.writeInt(this.type);
    dest.writeInt(this.regionId);
    dest.writeInt(this.cityId);
    dest.writeDouble(this.latitude);
    dest.writeDouble(this.longitude);
    dest.writeString(this.regionCode);
    dest.writeString(this.regionName);
    dest.writeString(this.cityName);
    dest.writeString(this.url);
  }

  protected LocationModel(Parcel in)
  {
    this.type = in.readInt();
    this.regionId = in.readInt();
    this.cityId = in.readInt();
    this.latitude = in.readDouble();
    this.longitude = in.readDouble();
    // Parcel.readString returns null where null was written, so null names and url survive the
    // round trip.
    this.regionCode = in.readString();
    this.regionName = in.readString();
    this.cityName = in.readString();
    this.url = in.readString();
  }

  public static final Parcelable.Creator<LocationModel> CREATOR = new Parcelable.Creator<LocationModel>()
  {
    public LocationModel createFromParcel(Parcel source)
    {
      return new LocationModel(source);
    }

    public LocationModel[] newArray(int size)
    {
      return new LocationModel[size];
    }
  };
}
