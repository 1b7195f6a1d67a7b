/*
 * Carries a mapped NPS alert: text fields, a link, a force flag, a type and a server message id.
 * It can travel through Android Parcels. writeToParcel and the Parcel constructor must keep the
 * same field order, and Android rebuilds instances through CREATOR.
 */
package sea.olxsulley.nps.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import olx.data.responses.Model;

public class NPSModel extends Model implements Parcelable{

    public String title;
    public String message;
    public String button;
    public String url;
    public boolean forceAlert;
    public int type;
    public int serverMessage;

    @Override
    public String toString() {
        return "NPSModel{" +
                "title='" + title + '\'' +
                ", message='" + message + '\'' +
                ", button='" + button + '\'' +
                ", url='" + url + '\'' +
                ", forceAlert=" + forceAlert +
                ", type=" + type +
                ", serverMessage=" + serverMessage +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order title, message, button, url, forceAlert, type, serverMessage must match the
        // Parcel constructor. writeString accepts null, so a missing text field comes back as
        // null.
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeString(this.button);
        dest.writeString(this.url);
        // The flag is stored as a byte, 1 for true and 0 for false.
        dest.writeByte(this.forceAlert ? (byte) 1 : (byte) 0);
        dest.writeInt(this.type);
        dest.writeInt(this.serverMessage);
    }

    /**
     * Used by the mapper. Fields start as null, false and 0.
     */
    public NPSModel() {
    }

    /**
     * Reads back in write order. For example, forceAlert true and type 2 were written as byte 1
     * then int 2. Reading gives 1 != 0, which is true, and then 2.
     */
    protected NPSModel(Parcel in) {
        this.title = in.readString();
        this.message = in.readString();
        this.button = in.readString();
        this.url = in.readString();
        // Any non-zero byte reads as true.
        this.forceAlert = in.readByte() != 0;
        this.type = in.readInt();
        this.serverMessage = in.readInt();
    }

    public static final Parcelable.Creator<NPSModel> CREATOR = new Parcelable.Creator<NPSModel>() {
        @Override
        public NPSModel createFromParcel(Parcel source) {
            return new NPSModel(source);
        }

        @Override
        public NPSModel[] newArray(int size) {
            return new NPSModel[size];
        }
    };
}
