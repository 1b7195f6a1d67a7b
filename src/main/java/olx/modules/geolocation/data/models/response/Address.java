/*
 * Stores the city, region and subregion ids of a place, and writes them either to a Parcel or to a
 * Java object stream. Both formats keep the order city, region, subregion, and each reader must
 * follow that order. The Parcel path keeps null ids, but the stream path does not.
 */
package olx.modules.geolocation.data.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class Address implements Parcelable, Externalizable {
    public String cityId;
    public String regionId;
    public String subregionId;

    public Address() {

    }

    /**
     * The read order matches writeToParcel, and Parcel strings may come back as null.
     */
    public Address(Parcel in) {
        this.cityId = in.readString();
        this.regionId = in.readString();
        this.subregionId = in.readString();
    }

    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cityId);
        dest.writeString(this.regionId);
        dest.writeString(this.subregionId);
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        // The leading int that writeExternal writes is read here and discarded without being
        // checked.
        in.readInt();
        this.cityId = in.readUTF();
        this.regionId = in.readUTF();
        this.subregionId = in.readUTF();
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeInt(1);
        // writeUTF rejects null, so missing ids are written as empty strings. An Address with a
        // null cityId therefore comes back from readExternal with cityId "".
        out.writeUTF(this.cityId == null ? "" : this.cityId);
        out.writeUTF(this.regionId == null ? "" : this.regionId);
        out.writeUTF(this.subregionId == null ? "" : this.subregionId);
    }

    @Override
    public String toString() {
        return "Address{" +
                "cityId='" + cityId + '\'' +
                ", regionId='" + regionId + '\'' +
                ", subregionId='" + subregionId + '\'' +
                '}';
    }
}
