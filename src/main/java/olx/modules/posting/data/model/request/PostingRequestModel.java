/*
 * Gathers the state of an ad being posted: text fields, a progress flag for each posting step, the
 * chosen category chain, images queued for upload, the location and the category parameter values.
 * reset empties the same object so it can be reused for the next ad. The category helpers read
 * categoryTrees in order from index 0 upward. The whole model, including the nested image
 * requests, is written to a Parcel and rebuilt from it field by field in one fixed order.
 */
package olx.modules.posting.data.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import olx.data.responses.RequestModel;
import olx.modules.category.data.models.request.CategoryParamKeyValueListRequestModel;
import olx.modules.category.data.models.response.CategoryModel;
import olx.modules.geolocation.data.models.response.Place;

public class PostingRequestModel extends RequestModel
        implements Parcelable {
    public int adId;
    public int createdAt;
    public int selectedCategoryId;
    public String slug;
    public String title;
    public String description;
    public String phone;
    public boolean isMandatoryCategoryParamsSaved;
    public boolean isNonMandatoryCategoryParamsSaved;
    public boolean isCategoryTreeRestored;
    public boolean isDetailLoaded;
    public boolean isShouldContinuePostingAd;
    public boolean isDescriptionAndExtraParamShown;
    public CategoryModel selectedCategoryModel;
    /**
     * The collections and nested objects start non-null, so a fresh instance can be joined,
     * iterated or cleared without null checks.
     */
    public List<CategoryModel> categoryTrees = new ArrayList<>();
    public List<ImageRequestModel> imageToUploads = new ArrayList<>();
    public Place place = new Place();
    public CategoryParamKeyValueListRequestModel categoryParamKeyValueListModel =
            new CategoryParamKeyValueListRequestModel();

    @Inject public PostingRequestModel() { }

    /**
     * Clears the lists in place rather than replacing them, so any caller holding a reference to
     * categoryTrees or imageToUploads sees them emptied. place, by contrast, gets a new object,
     * and categoryParamKeyValueListModel keeps its instance with only its params emptied.
     */
    public void reset() {
        adId = 0;
        createdAt = 0;
        selectedCategoryId = 0;
        isMandatoryCategoryParamsSaved = false;
        isNonMandatoryCategoryParamsSaved = false;
        isCategoryTreeRestored = false;
        isDetailLoaded = false;
        isShouldContinuePostingAd = false;
        isDescriptionAndExtraParamShown = false;
        phone = null;
        slug = null;
        title = null;
        description = null;
        selectedCategoryModel = null;
        place = new Place();
        categoryTrees.clear();
        imageToUploads.clear();
        categoryTrees.clear();
        categoryParamKeyValueListModel.params.clear();
    }

    /**
     * Joins the category chain with a spaced dash, so names Cars and Sedan give Cars - Sedan.
     */
    public String getCategoryPath() {
        return joinCategoryNames(" - ");
    }

    /**
     * Puts the separator only between names, never after the last one. Names A, B and C with
     * separator / give A/B/C, and an empty categoryTrees returns an empty string.
     */
    public String joinCategoryNames(String separator) {
        String categoryPath = "";
        for (int i = 0; i < categoryTrees.size(); i++) {
            categoryPath += categoryTrees.get(i).getLocalizedName();
            if (i < categoryTrees.size() - 1) {
                categoryPath += separator;
            }
        }
        return categoryPath;
    }

    /**
     * Returns a new list of ids in the same order as categoryTrees, so changing the result leaves
     * the model untouched.
     */
    public List<Integer> getCategoryIds() {
        List<Integer> categoryIds = new ArrayList<>();
        for (int i = 0; i < categoryTrees.size(); i++) {
            categoryIds.add(categoryTrees.get(i).id);
        }
        return categoryIds;
    }

    @Override public String toString() {
        return "PostingRequestModel{"
                + "adId=" + adId
                + ", createdAt=" + createdAt
                + ", selectedCategoryId=" + selectedCategoryId
                + ", slug='" + slug + '\''
                + ", title='" + title + '\''
                + ", description='" + description + '\''
                + ", phone='" + phone + '\''
                + ", isMandatoryCategoryParamsSaved=" + isMandatoryCategoryParamsSaved
                + ", isNonMandatoryCategoryParamsSaved=" + isNonMandatoryCategoryParamsSaved
                + ", isCategoryTreeRestored=" + isCategoryTreeRestored
                + ", isDetailLoaded=" + isDetailLoaded
                + ", isShouldContinuePostingAd=" + isShouldContinuePostingAd
                + ", isDescriptionAndExtraParamShown=" + isDescriptionAndExtraParamShown
                + ", selectedCategoryModel=" + selectedCategoryModel
                + ", categoryTrees=" + categoryTrees
                + ", imageToUploads=" + imageToUploads
                + ", place=" + place
                + ", categoryParamKeyValueListModel=" + categoryParamKeyValueListModel
                + '}';
    }

    @Override public int describeContents() { return 0; }

    /**
     * The order here is a contract with the Parcel constructor below. Each value must be read back
     * in the same position, or later fields receive the bytes of earlier ones.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.adId);
        dest.writeInt(this.createdAt);
        dest.writeInt(this.selectedCategoryId);
        dest.writeString(this.slug);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.phone);
        // Each flag is written as one byte, 1 or 0, and read back as true for any nonzero byte.
        dest.writeByte(isMandatoryCategoryParamsSaved ? (byte) 1 : (byte) 0);
        dest.writeByte(isNonMandatoryCategoryParamsSaved ? (byte) 1 : (byte) 0);
        dest.writeByte(isCategoryTreeRestored ? (byte) 1 : (byte) 0);
        dest.writeByte(isDetailLoaded ? (byte) 1 : (byte) 0);
        dest.writeByte(isShouldContinuePostingAd ? (byte) 1 : (byte) 0);
        dest.writeByte(isDescriptionAndExtraParamShown ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.selectedCategoryModel, flags);
        // A typed list stores each element through that element's own writeToParcel, so
        // CategoryModel and ImageRequestModel must also keep their write and read orders matched.
        dest.writeTypedList(this.categoryTrees);
        dest.writeTypedList(this.imageToUploads);
        dest.writeParcelable(this.place, flags);
        dest.writeParcelable(this.categoryParamKeyValueListModel, flags);
    }

    protected PostingRequestModel(Parcel in) {
        this.adId = in.readInt();
        this.createdAt = in.readInt();
        this.selectedCategoryId = in.readInt();
        this.slug = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        this.phone = in.readString();
        this.isMandatoryCategoryParamsSaved = in.readByte() != 0;
        this.isNonMandatoryCategoryParamsSaved = in.readByte() != 0;
        this.isCategoryTreeRestored = in.readByte() != 0;
        this.isDetailLoaded = in.readByte() != 0;
        this.isShouldContinuePostingAd = in.readByte() != 0;
        this.isDescriptionAndExtraParamShown = in.readByte() != 0;
        this.selectedCategoryModel = in.readParcelable(CategoryModel.class.getClassLoader());
        // These reads replace the list instances made by the field initialisers with new lists
        // built from the parcel.
        this.categoryTrees = in.createTypedArrayList(CategoryModel.CREATOR);
        this.imageToUploads = in.createTypedArrayList(ImageRequestModel.CREATOR);
        this.place = in.readParcelable(Place.class.getClassLoader());
        this.categoryParamKeyValueListModel =
                in.readParcelable(CategoryParamKeyValueListRequestModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<PostingRequestModel> CREATOR =
            new Parcelable.Creator<PostingRequestModel>() {
        @Override public PostingRequestModel createFromParcel(Parcel source) {
            return new PostingRequestModel(source);
        }

        @Override public PostingRequestModel[] newArray(int size) {
            return new PostingRequestModel[size];
        }
    };
}
