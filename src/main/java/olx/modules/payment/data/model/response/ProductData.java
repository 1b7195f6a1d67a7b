/*
 * Parcelable wrapper around the product list, so the list can travel in a Bundle or an Intent;
 * each Product goes through Product's own CREATOR.
 */
package olx.modules.payment.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import olx.data.responses.Model;

/**
 * The top-up nominals that the server offers, as products.
 */
public class ProductData extends Model implements Parcelable {
	public List<Product> products = new ArrayList<>();

	public ProductData() {
	}

	protected ProductData(Parcel in) {
		// createTypedArrayList reads the count that writeTypedList wrote; a list written as null
		// comes back null and replaces the empty default.
		products = in.createTypedArrayList(Product.CREATOR);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeTypedList(products);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<ProductData> CREATOR = new Creator<ProductData>() {
		@Override
		public ProductData createFromParcel(Parcel in) {
			return new ProductData(in);
		}

		@Override
		public ProductData[] newArray(int size) {
			return new ProductData[size];
		}
	};
}
