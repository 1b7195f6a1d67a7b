/*
 * A location that can be chosen: coordinates, a name and subtext, source details and an address.
 * Each field starts as a non-null empty value. It travels in a Parcel or a Java object stream, and
 * each nested model handles its own part. getDisplayText and hasSourceDetails read these fields to
 * build the shown text and to check the source details.
 */
package olx.modules.geolocation.data.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import olx.data.responses.Model;

public class Place extends Model implements Parcelable, Externalizable {
    public Coordinates coordinates = new Coordinates();
    public String name = "";
    public String subtext = "";
    public SourceDetails sourceDetails = new SourceDetails();
    public Address address = new Address();

    public Place() {

    }

    /**
     * The nested models are rebuilt through their own CREATORs, using their class loaders. The
     * read order must match writeToParcel.
     */
    protected Place(Parcel in) {
        this.coordinates = in.readParcelable(Coordinates.class.getClassLoader());
        this.name = in.readString();
        this.subtext = in.readString();
        this.sourceDetails = in.readParcelable(SourceDetails.class.getClassLoader());
        this.address = in.readParcelable(Address.class.getClassLoader());
    }

    public static final Creator<Place> CREATOR = new Creator<Place>() {
        @Override
        public Place createFromParcel(Parcel in) {
            return new Place(in);
        }

        @Override
        public Place[] newArray(int size) {
            return new Place[size];
        }
    };

    /**
     * If the coordinates are null, the defaults remain: zero coordinates and an empty name.
     * Otherwise the name becomes the coordinate text, for example "52.5,13.4".
     */
    public Place(Coordinates coordinates) {
        if (coordinates != null) {
            this.coordinates = coordinates;
            this.name = coordinates.toString();
        }
    }


    /**
     * Joins the name and the subtext with a comma, so "Berlin" and "Germany" give "Berlin,
     * Germany". A null or empty subtext returns just the name.
     */
    public String getDisplayText() {
        if (subtext != null && subtext.length() > 0) {
            return name + ", " + subtext;
        }
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.coordinates, flags);
        dest.writeString(this.name);
        dest.writeString(this.subtext);
        dest.writeParcelable(this.sourceDetails, flags);
        dest.writeParcelable(this.address, flags);
    }

    public boolean hasSourceDetails() {
        // True only when both the source and the sourceId are non-empty.
        return !sourceDetails.isIncomplete();
    }

    public SourceDetails getSourceDetails() {
        return sourceDetails;
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        // The leading int is discarded. After that, the reads follow the order of writeExternal:
        // coordinates, name, subtext, source details, address.
        in.readInt();
        // The coordinates get a fresh instance, while the source details and the address are read
        // into the objects already held.
        this.coordinates = new Coordinates();
        this.coordinates.readExternal(in);
        this.name = in.readUTF();
        this.subtext = in.readUTF();
        this.sourceDetails.readExternal(in);
        this.address.readExternal(in);
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeInt(1);
        this.coordinates.writeExternal(out);
        // writeUTF rejects null, so a null name or subtext is written as "" and reads back as "".
        out.writeUTF(this.name == null ? "" : this.name);
        out.writeUTF(this.subtext == null ? "" : this.subtext);
        this.sourceDetails.writeExternal(out);
        this.address.writeExternal(out);
    }

    @Override
    public String toString() {
        return "Place{" +
                "coordinates=" + coordinates +
                ", name='" + name + '\'' +
                ", subtext='" + subtext + '\'' +
                ", sourceDetails=" + sourceDetails +
                ", address=" + address +
                '}';
    }
}
