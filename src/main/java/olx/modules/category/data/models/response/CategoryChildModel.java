/*
 * Carries a pair of integer ids, categoryId and childId, and can travel between Android components
 * as a Parcel: writeToParcel writes the two ints, and CREATOR rebuilds the object through the
 * protected Parcel constructor, which reads them back.
 */
package olx.modules.category.data.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import olx.data.responses.Model;

public class CategoryChildModel extends Model implements Parcelable {

    public int categoryId, childId;

    public CategoryChildModel() {

    }

    @Override
    public String toString() {
        return "CategoryChildModel{" +
                "categoryId=" + categoryId +
                ", childId=" + childId +
                '}';
    }

    /**
     * Reads in the same order writeToParcel writes, categoryId then childId; swapping either side
     * would put each value into the other field.
     */
    protected CategoryChildModel(Parcel in) {
        categoryId = in.readInt();
        childId = in.readInt();
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(categoryId);
        dest.writeInt(childId);
    }

    public static final Parcelable.Creator<CategoryChildModel> CREATOR =
            new Parcelable.Creator<CategoryChildModel>() {
                @Override
                public CategoryChildModel createFromParcel(Parcel source) {
                    return new CategoryChildModel(source);
                }

                @Override
                public CategoryChildModel[] newArray(int size) {
                    return new CategoryChildModel[size];
                }
            };
}
