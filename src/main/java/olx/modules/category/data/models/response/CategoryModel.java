/*
 * Holds one category from a response, with its child links, its parameters and a JSON string of
 * names keyed by language, and turns that string into a display name on demand. Each lookup parses
 * names again with the held JsonParser and picks one member, the constructor's language by
 * default. The object travels as a Parcel: writeToParcel and the Parcel constructor handle the
 * same fields in the same order, and CREATOR connects them.
 */
package olx.modules.category.data.models.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import olx.data.responses.Model;

public class CategoryModel extends Model implements Parcelable {
    public int id;
    public int parentId;
    public String code;
    public String pathUrl;
    public int depth;
    public int maxPhotos;
    /**
     * Starts as an empty list, not null; the Parcel constructor replaces it with a new list built
     * by CategoryChildModel.CREATOR.
     */
    public List<CategoryChildModel> children = new ArrayList<CategoryChildModel>();
    public String names;
    public boolean selected;
    public List<ParameterModel> parameters = new ArrayList<ParameterModel>();

    private final JsonParser jsonParser;
    private final String language;

    public CategoryModel(JsonParser jsonParser, @NonNull String language) {
        this.jsonParser = jsonParser;
        this.language = language;
    }

    public String getLocalizedName() {
        return getNameByKey(language);
    }

    /**
     * Parses names on every call, so names must hold a JSON object; for names of {"en":"Cars"} and
     * key "en" the result is "Cars". A key absent from the object makes get return null, so the
     * chain throws NullPointerException.
     */
    public String getNameByKey(String key) {
        return jsonParser.parse(names)
                .getAsJsonObject()
                .get(key)
                .getAsString();
    }

    @Override
    public String toString() {
        return "CategoryModel{" +
                "mJsonParser=" + jsonParser +
                ", mLanguage='" + language + '\'' +
                ", id=" + id +
                ", parentId=" + parentId +
                ", code='" + code + '\'' +
                ", pathUrl='" + pathUrl + '\'' +
                ", depth=" + depth +
                ", maxPhotos=" + maxPhotos +
                ", children=" + children +
                ", names='" + names + '\'' +
                ", isSelected=" + selected +
                ", parameters=" + parameters +
                '}';
    }

    protected CategoryModel(Parcel in) {
        // The parser is not written to the Parcel, so a new one is made here; language is read
        // first because writeToParcel writes it first.
        jsonParser = new JsonParser();
        language = in.readString();
        id = in.readInt();
        parentId = in.readInt();
        code = in.readString();
        pathUrl = in.readString();
        depth = in.readInt();
        maxPhotos = in.readInt();
        children = in.createTypedArrayList(CategoryChildModel.CREATOR);
        names = in.readString();
        // One byte carries the flag: writeToParcel sends 1 for true and 0 for false, and any
        // nonzero byte reads back as true.
        selected = in.readByte() != 0;
        parameters = in.createTypedArrayList(ParameterModel.CREATOR);
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(language);
        dest.writeInt(id);
        dest.writeInt(parentId);
        dest.writeString(code);
        dest.writeString(pathUrl);
        dest.writeInt(depth);
        dest.writeInt(maxPhotos);
        dest.writeTypedList(children);
        dest.writeString(names);
        dest.writeByte(selected ? (byte) 1 : (byte) 0);
        dest.writeTypedList(parameters);
    }

    public static final Parcelable.Creator<CategoryModel> CREATOR =
            new Parcelable.Creator<CategoryModel>() {
                @Override
                public CategoryModel createFromParcel(Parcel source) {
                    return new CategoryModel(source);
                }

                @Override
                public CategoryModel[] newArray(int size) {
                    return new CategoryModel[size];
                }
            };
}
