/*
 * Carries one ad from the server and across Android parcelling. Primitive and string fields are
 * written one by one, while params, promotion and photos each go through Java serialization as a
 * single object. A Parcel has no field names, so the constructor and writeToParcel must read and
 * write in exactly the same order; a new field goes at the same position in both.
 */
package olx.modules.posting.data.model.response.ad;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import olx.data.responses.Model;
import olx.modules.posting.data.model.response.ad.params.Param;

/**
 * An ad as the server returns it after posting or for editing; params are keyed by their code.
 * Parcelled whole, so the success screen survives recreation.
 */
public class AdModel extends Model implements Parcelable {

    public int adId;
    public int userId;
    public String title;
    /**
     * In seconds
     */
    public int createdAt;
    public String description;
    public int categoryId;
    public int subRegionId;
    public int cityId;
    public double latitude;
    public double longitude;
    public String placeName;
    public String phone;
    public Map<String, Param> params;
    public Promotions promotion;
    public List<Photo> photos;

    public AdModel() {
    }

    @SuppressWarnings("unchecked")
    protected AdModel(Parcel in) {
        adId = in.readInt();
        userId = in.readInt();
        title = in.readString();
        createdAt = in.readInt();
        description = in.readString();
        categoryId = in.readInt();
        subRegionId = in.readInt();
        cityId = in.readInt();
        latitude = in.readDouble();
        longitude = in.readDouble();
        placeName = in.readString();
        phone = in.readString();
        // The unchecked casts rely on writeToParcel having written a HashMap, a Promotions and an
        // ArrayList in this order; a null written there is read back as null.
        params = (Map<String, Param>) in.readSerializable();
        promotion = (Promotions) in.readSerializable();
        photos = (List<Photo>) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(adId);
        dest.writeInt(userId);
        dest.writeString(title);
        dest.writeInt(createdAt);
        dest.writeString(description);
        dest.writeInt(categoryId);
        dest.writeInt(subRegionId);
        dest.writeInt(cityId);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(placeName);
        dest.writeString(phone);
        // Copied into a HashMap, which is Serializable whatever Map implementation was assigned to
        // params; null is written as null, not as an empty map.
        dest.writeSerializable(params == null ? null : new HashMap<>(params));
        dest.writeSerializable(promotion);
        // Photos get the same treatment: an ArrayList copy stays serializable whatever List was
        // assigned, and null stays null.
        dest.writeSerializable(photos == null ? null : new ArrayList<>(photos));
    }

    public static final Creator<AdModel> CREATOR = new Creator<AdModel>() {
        @Override
        public AdModel createFromParcel(Parcel source) {
            return new AdModel(source);
        }

        @Override
        public AdModel[] newArray(int size) {
            return new AdModel[size];
        }
    };
}
