/*
 * Immutable identifier for a parameter, made of code, type and dataType, used as a map key and
 * passed through Parcels. Equality and hashing look only at code and type, which keeps the two
 * consistent for hash-based collections, while dataType is carried along. The Parcel write and
 * read steps handle the three strings in the same order.
 */
package olx.modules.category.data.models.request;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

public class ParamCodeTypeRequestModel implements Parcelable {

    public final String code;
    public final String type;
    public final String dataType;

    public ParamCodeTypeRequestModel(@NonNull String code, @NonNull String type, @NonNull String dataType){
        this.code = code;
        this.type = type;
        this.dataType = dataType;
    }

    @Override
    public String toString() {
        return "ParamCodeTypeRequestModel{" +
                "code='" + code + '\'' +
                ", type='" + type + '\'' +
                ", dataType='" + dataType + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ParamCodeTypeRequestModel) {
            ParamCodeTypeRequestModel paramCodeTypeRequestModel = (ParamCodeTypeRequestModel) o;
            return  paramCodeTypeRequestModel.code.equals(this.code) && paramCodeTypeRequestModel.type.equals(this.type);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash mixes code and type only, matching equals: (93 + code.hashCode()) * 31 +
        // type.hashCode(). For example, code "a" (97) and type "b" (98) give (93 + 97) * 31 + 98 =
        // 5988.
        int hash = 93;
        hash = hash + code.hashCode();
        hash = hash * 31 + type.hashCode();
        return hash;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.type);
        dest.writeString(this.dataType);
    }

    protected ParamCodeTypeRequestModel(Parcel in) {
        // Fields must be read in the order writeToParcel writes them: code, type, dataType.
        this.code = in.readString();
        this.type = in.readString();
        this.dataType = in.readString();
    }

    public static final Parcelable.Creator<ParamCodeTypeRequestModel> CREATOR = new Parcelable.Creator<ParamCodeTypeRequestModel>() {
        @Override
        public ParamCodeTypeRequestModel createFromParcel(Parcel source) {
            return new ParamCodeTypeRequestModel(source);
        }

        @Override
        public ParamCodeTypeRequestModel[] newArray(int size) {
            return new ParamCodeTypeRequestModel[size];
        }
    };
}
