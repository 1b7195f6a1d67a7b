/*
 * Holds one option of a category, with its category id, key, selection flag and a JSON string of
 * names keyed by language. Names resolve on demand by parsing that string, and options sort by key
 * through compareTo, numerically when both keys are integers. Parceling writes and reads the same
 * fields in the same order, and the reading side makes a new JsonParser.
 */
package olx.modules.category.data.models.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.google.gson.JsonParser;

import olx.data.responses.Model;

public class OptionModel extends Model implements Parcelable, Comparable {
    public int categoryId;
    public boolean selected;
    public String key;
    public String names;

    private final JsonParser jsonParser;
    private final String language;

    @Override
    public int compareTo(Object another) {
        return compareByKey((OptionModel) another);
    }

    public OptionModel(JsonParser jsonParser, @NonNull String language) {
        this.jsonParser = jsonParser;
        this.language = language;
    }

    public String getLocalizedName() {
        return getNameByKey(language);
    }

    public String getNameByKey(String key) {
        return jsonParser.parse(names)
                .getAsJsonObject()
                .get(key)
                .getAsString();
    }

    @Override
    public String toString() {
        return "OptionModel{" +
                "mJsonParser=" + jsonParser +
                ", mLanguage='" + language + '\'' +
                ", categoryId=" + categoryId +
                ", isSelected=" + selected +
                ", key='" + key + '\'' +
                ", names='" + names + '\'' +
                '}';
    }

    /**
     * Keys "9" and "10" both parse, giving 9 - 10 = -1, so 9 sorts first; compared as strings,
     * "10" would come first. If either key is not an integer, parseInt throws and the two strings
     * compare lexically instead.
     */
    public int compareByKey(OptionModel another) {
        try {
            return Integer.parseInt(key) - Integer.parseInt(another.key);
        } catch (NumberFormatException e) {
            return key.compareTo(another.key);
        }
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(language);
        dest.writeInt(categoryId);
        dest.writeByte(selected ? (byte) 1 : (byte) 0);
        dest.writeString(key);
        dest.writeString(names);
    }

    protected OptionModel(Parcel in) {
        jsonParser = new JsonParser();
        language = in.readString();
        categoryId = in.readInt();
        selected = in.readByte() != 0;
        key = in.readString();
        names = in.readString();
    }

    public static final Parcelable.Creator<OptionModel> CREATOR =
            new Parcelable.Creator<OptionModel>() {
                @Override
                public OptionModel createFromParcel(Parcel source) {
                    return new OptionModel(source);
                }

                @Override
                public OptionModel[] newArray(int size) {
                    return new OptionModel[size];
                }
            };
}
