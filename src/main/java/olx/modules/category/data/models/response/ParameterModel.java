package olx.modules.category.data.models.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import olx.data.responses.Model;

/**
 * Parameter of a category (a row of the parameter table) whose labels are kept as a raw JSON
 * string keyed by language, with its options.
 */
public class ParameterModel extends Model implements Parcelable {
    public int categoryId;
    public String code;
    public String type;
    public String labels;
    public int required;
    public String dataType;
    public String suffix;
    public String purpose;
    public List<OptionModel> options = new ArrayList<OptionModel>();

    private final JsonParser jsonParser;
    private final String language;

    public ParameterModel(JsonParser jsonParser, @NonNull String language) {
        this.jsonParser = jsonParser;
        this.language = language;
    }

    public String getLabel() {
        if (labels == null) {
            return null;
        }
        JsonElement label = jsonParser.parse(labels)
                .getAsJsonObject()
                .get(language);
        return label == null || label.isJsonNull() ? null : label.getAsString();
    }

    protected ParameterModel(Parcel in) {
        jsonParser = new JsonParser();
        language = in.readString();
        categoryId = in.readInt();
        code = in.readString();
        type = in.readString();
        labels = in.readString();
        required = in.readInt();
        dataType = in.readString();
        suffix = in.readString();
        purpose = in.readString();
        options = in.createTypedArrayList(OptionModel.CREATOR);
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(language);
        dest.writeInt(categoryId);
        dest.writeString(code);
        dest.writeString(type);
        dest.writeString(labels);
        dest.writeInt(required);
        dest.writeString(dataType);
        dest.writeString(suffix);
        dest.writeString(purpose);
        dest.writeTypedList(options);
    }

    public static final Parcelable.Creator<ParameterModel> CREATOR =
            new Parcelable.Creator<ParameterModel>() {
                @Override
                public ParameterModel createFromParcel(Parcel source) {
                    return new ParameterModel(source);
                }

                @Override
                public ParameterModel[] newArray(int size) {
                    return new ParameterModel[size];
                }
            };
}
