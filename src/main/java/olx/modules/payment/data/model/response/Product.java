/*
 * Purchasable product, filled by OpenApi2WalletMapper and passable between Android components as a
 * Parcelable.
 */
package olx.modules.payment.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import olx.data.responses.Model;

public class Product extends Model implements Parcelable {
	public String sku;
	public String description;
	public Double price;
	public String humanizedBalance;
	public String title;
	public boolean available;

	public void setTitle(String title) {
		this.title = title;
	}


	public boolean isAvailable() {
		return available;
	}

	public void setAvailable(boolean available) {
		this.available = available;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.sku);
		dest.writeString(this.description);
		dest.writeValue(this.price);
		dest.writeString(this.humanizedBalance);
		dest.writeString(this.title);
		// The boolean is stored as one byte: 1 for true and 0 for false.
		dest.writeByte(available ? (byte) 1 : (byte) 0);
	}

	public Product() {
	}

	protected Product(Parcel in) {
		this.sku = in.readString();
		this.description = in.readString();
		// readValue with the Double class loader returns null when null was written, matching
		// writeValue above.
		this.price = (Double) in.readValue(Double.class.getClassLoader());
		this.humanizedBalance = in.readString();
		this.title = in.readString();
		this.available = in.readByte() != 0;
	}

	public static final Parcelable.Creator<Product> CREATOR = new Parcelable.Creator<Product>() {
		public Product createFromParcel(Parcel source) {
			return new Product(source);
		}

		public Product[] newArray(int size) {
			return new Product[size];
		}
	};
}
