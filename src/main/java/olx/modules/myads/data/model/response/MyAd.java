/*
 * Represents one ad entry and is Parcelable, including its nested Photo, so it can pass between
 * Android components. The parcel constructor must read fields in exactly the order writeToParcel
 * writes them.
 */
package olx.modules.myads.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import olx.data.responses.Model;

public class MyAd extends Model implements Parcelable{
    public int id;
    public String title;
    public boolean top;
    public String price;
    public boolean isNegotiable;
    public Photo photo;

    public MyAd() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        // Each boolean is written as one byte, 1 or 0, and is read back as true when the byte is
        // non-zero.
        dest.writeByte(this.top ? (byte) 1 : (byte) 0);
        dest.writeString(this.price);
        dest.writeByte(this.isNegotiable ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.photo, flags);
    }

    /**
     * Field reads mirror the write order. Photo's class loader is needed to rebuild the nested
     * object, and a null photo comes back as null.
     */
    protected MyAd(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.top = in.readByte() != 0;
        this.price = in.readString();
        this.isNegotiable = in.readByte() != 0;
        this.photo = in.readParcelable(Photo.class.getClassLoader());
    }

    public static final Creator<MyAd> CREATOR = new Creator<MyAd>() {
        @Override
        public MyAd createFromParcel(Parcel source) {
            return new MyAd(source);
        }

        @Override
        public MyAd[] newArray(int size) {
            return new MyAd[size];
        }
    };
}
