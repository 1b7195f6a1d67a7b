/*
 * Mutable key and name pair stored as the value side of the parameter map, and made Parcelable so
 * it travels with that map. It has no equals or hashCode of its own, so two instances with equal
 * fields still compare as different objects.
 */
package olx.modules.category.data.models.request;

import android.os.Parcel;
import android.os.Parcelable;

public class ParamKeyValueRequestModel implements Parcelable{

    public String key;
    public String name;

    @Override
    public String toString() {
        return "CategoryParamModel{" +
                "key='" + key + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.name);
    }

    public ParamKeyValueRequestModel(){
    }

    protected ParamKeyValueRequestModel(Parcel in) {
        // Reads key and then name, the same order writeToParcel uses. Either may be null, since
        // Parcel's writeString and readString carry nulls.
        this.key = in.readString();
        this.name = in.readString();
    }

    public static final Parcelable.Creator<ParamKeyValueRequestModel> CREATOR = new Parcelable.Creator<ParamKeyValueRequestModel>() {
        @Override
        public ParamKeyValueRequestModel createFromParcel(Parcel source) {
            return new ParamKeyValueRequestModel(source);
        }

        @Override
        public ParamKeyValueRequestModel[] newArray(int size) {
            return new ParamKeyValueRequestModel[size];
        }
    };
}
