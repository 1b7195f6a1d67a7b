/*
 * A suggested category and price range that can travel in a Bundle. The Parcel constructor reads
 * the fields in the order writeToParcel writes them, so the two must always change together.
 */
package olx.modules.posting.data.model.response.recommendation;

import android.os.Parcel;
import android.os.Parcelable;

import olx.data.responses.Model;

/**
 * The server's suggested category and price range, with the range as the form shows it.
 */
public class RecommendationModel extends Model implements Parcelable {

    public int categoryId;
    public double priceFrom;
    public double priceTo;
    public String formattedPriceFrom;
    public String formattedPriceTo;

    public RecommendationModel() {
    }

    /**
     * Reads categoryId, priceFrom and priceTo, then the two formatted strings; any other order
     * would shift every later value.
     */
    protected RecommendationModel(Parcel in) {
        categoryId = in.readInt();
        priceFrom = in.readDouble();
        priceTo = in.readDouble();
        formattedPriceFrom = in.readString();
        formattedPriceTo = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(categoryId);
        dest.writeDouble(priceFrom);
        dest.writeDouble(priceTo);
        dest.writeString(formattedPriceFrom);
        dest.writeString(formattedPriceTo);
    }

    /**
     * Android uses CREATOR to rebuild the model from a Parcel; newArray only allocates the array
     * and leaves every slot null.
     */
    public static final Creator<RecommendationModel> CREATOR = new Creator<RecommendationModel>() {
        @Override
        public RecommendationModel createFromParcel(Parcel source) {
            return new RecommendationModel(source);
        }

        @Override
        public RecommendationModel[] newArray(int size) {
            return new RecommendationModel[size];
        }
    };
}
