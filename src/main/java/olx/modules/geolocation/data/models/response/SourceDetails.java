/*
 * Names where a place came from and the place's id in that source. It can be written to a Parcel
 * or a Java object stream, and it can check whether both parts are present. Both formats write
 * source and then sourceId, and the readers must follow that order.
 */
package olx.modules.geolocation.data.models.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class SourceDetails implements Parcelable, Externalizable {
    public String source;
    public String sourceId;

    public SourceDetails() {

    }

    public SourceDetails(Parcel in) {
        this.source = in.readString();
        this.sourceId = in.readString();
    }

    public static final Creator<SourceDetails> CREATOR = new Creator<SourceDetails>() {
        @Override
        public SourceDetails createFromParcel(Parcel in) {
            return new SourceDetails(in);
        }

        @Override
        public SourceDetails[] newArray(int size) {
            return new SourceDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.source);
        dest.writeString(this.sourceId);
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so the details are incomplete when either part
     * is missing. After a stream round trip, null parts become "", and the result stays the same.
     */
    public boolean isIncomplete() {
        return TextUtils.isEmpty(source) || TextUtils.isEmpty(sourceId);
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        // The leading int that writeExternal writes is read and ignored.
        in.readInt();
        this.source = in.readUTF();
        this.sourceId = in.readUTF();
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeInt(1);
        // writeUTF cannot take null, so a missing part is written as an empty string.
        out.writeUTF(this.source == null ? "" : this.source);
        out.writeUTF(this.sourceId == null ? "" : this.sourceId);
    }

    @Override
    public String toString() {
        return "SourceDetails{" +
                "source='" + source + '\'' +
                ", sourceId='" + sourceId + '\'' +
                '}';
    }
}
