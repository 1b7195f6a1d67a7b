/*
 * A latitude/longitude pair that can pass through Parcels or Java object streams and prints as
 * "lat,lng". equals and hashCode both work from the raw double bits, so equal objects always share
 * a hash code.
 */
package olx.modules.geolocation.data.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import olx.data.responses.Model;

public class Coordinates extends Model implements Parcelable, Externalizable {

    public double latitude;
    public double longitude;

    public Coordinates() {

    }

    public Coordinates(Parcel in) {
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
    }

    /**
     * The comparison is exact: only when both values are 0 (either 0.0 or -0.0, since == treats
     * them alike) is the point zero. A point at 0.000001,0 is not zero.
     */
    public boolean isZero() {
        return latitude == 0 && longitude == 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
    }

    @Override
    public String toString() {
        // For example, latitude 52.5 and longitude 13.4 print as "52.5,13.4". Place uses this text
        // as a fallback name.
        return latitude + "," + longitude;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Coordinates that = (Coordinates) o;

        // Unlike ==, Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. So
        // (0.0, 0.0) and (-0.0, 0.0) are not equal here, even though isZero is true for both.
        if (Double.compare(that.latitude, latitude) != 0) return false;
        return Double.compare(that.longitude, longitude) == 0;

    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // Each double's 64 bits are folded into 32 by XOR-ing the upper half into the lower. The
        // results are then combined as 31 * lat + lng, which matches the bitwise equality that
        // equals uses.
        temp = Double.doubleToLongBits(latitude);
        result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(longitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    public static final Creator<Coordinates> CREATOR = new Creator<Coordinates>() {
        public Coordinates createFromParcel(Parcel source) {
            return new Coordinates(source);
        }

        public Coordinates[] newArray(int size) {
            return new Coordinates[size];
        }
    };

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        // The leading int is discarded, and then the two doubles are read in the order they were
        // written.
        in.readInt();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeInt(1);
        out.writeDouble(this.latitude);
        out.writeDouble(this.longitude);
    }
}
