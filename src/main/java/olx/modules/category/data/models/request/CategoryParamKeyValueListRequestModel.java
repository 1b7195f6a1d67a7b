/*
 * Parcelable map from a parameter's code and type to a key-name pair, so that the whole map can be
 * passed through an Android Parcel. writeToParcel writes the entry count, followed by each key and
 * then its value. The Parcel constructor reads them back in the same order into a fresh HashMap,
 * and CREATOR exposes that constructor to the platform.
 */
package olx.modules.category.data.models.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class CategoryParamKeyValueListRequestModel implements Parcelable {

    /**
     * Keys match by code and type only, so two keys that differ just in dataType share one entry
     * and the later put replaces the earlier value.
     */
    public Map<ParamCodeTypeRequestModel,ParamKeyValueRequestModel> params = new HashMap<>();

    @Override
    public String toString() {
        return "CategoryParamKeyValueListRequestModel{" +
                "categoryParams=" + params +
                '}';
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(params.size());
        for (Map.Entry entry : params.entrySet()) {
            dest.writeParcelable((Parcelable) entry.getKey(), flags);
            dest.writeParcelable((Parcelable) entry.getValue(), flags);
        }
    }

    public CategoryParamKeyValueListRequestModel(){
    }

    protected CategoryParamKeyValueListRequestModel(Parcel in) {
        // The count written first tells the loop how many key/value pairs to read. Each pair must
        // be read in exactly the order writeToParcel wrote it.
        int size = in.readInt();
        params = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            ParamCodeTypeRequestModel key = in.readParcelable(ParamCodeTypeRequestModel.class.getClassLoader());
            ParamKeyValueRequestModel value = in.readParcelable(ParamKeyValueRequestModel.class.getClassLoader());
            params.put(key, value);
        }
    }

    public static final Parcelable.Creator<CategoryParamKeyValueListRequestModel> CREATOR = new Parcelable.Creator<CategoryParamKeyValueListRequestModel>() {
        @Override
        public CategoryParamKeyValueListRequestModel createFromParcel(Parcel source) {
            return new CategoryParamKeyValueListRequestModel(source);
        }

        @Override
        public CategoryParamKeyValueListRequestModel[] newArray(int size) {
            return new CategoryParamKeyValueListRequestModel[size];
        }
    };
}
