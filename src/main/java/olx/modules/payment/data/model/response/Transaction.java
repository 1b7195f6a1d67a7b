/*
 * Holds one payment record behind getters whose names differ from the fields: getTransactionNumber
 * returns id, getProductName returns name and getType returns promoType. It can travel both as a
 * Serializable and through a Parcel. In the Parcel, the seven strings go in a fixed order,
 * followed by the ad as a Serializable.
 */
package olx.modules.payment.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import olx.data.responses.Model;

/**
 * One payment of the user's: its number, product, promotion type, price, date, status and ad. A
 * transaction with only a date heads that date's group in the history.
 */
public class Transaction extends Model implements Serializable, Parcelable {
	private String id;
	private String name;
	private String price;
	private String humanizedPrice;
	private String humanizedDate;
	private String promoType;
	private String status;
	private Ad ad;

	public Transaction() {
	}

	/**
	 * Builds a heading row, in which every field except humanizedDate stays null.
	 */
	public Transaction(String humanizedDate) {
		this.humanizedDate = humanizedDate;
	}

	/**
	 * Mirrors writeToParcel field for field; the cast relies on the last value being the Ad that
	 * writeToParcel stored.
	 */
	protected Transaction(Parcel in) {
		id = in.readString();
		name = in.readString();
		price = in.readString();
		humanizedPrice = in.readString();
		humanizedDate = in.readString();
		promoType = in.readString();
		status = in.readString();
		ad = (Ad) in.readSerializable();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(name);
		dest.writeString(price);
		dest.writeString(humanizedPrice);
		dest.writeString(humanizedDate);
		dest.writeString(promoType);
		dest.writeString(status);
		dest.writeSerializable(ad);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<Transaction> CREATOR = new Creator<Transaction>() {
		@Override
		public Transaction createFromParcel(Parcel in) {
			return new Transaction(in);
		}

		@Override
		public Transaction[] newArray(int size) {
			return new Transaction[size];
		}
	};

	public String getTransactionNumber() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getProductName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/** The price as shown: the humanized one when the server gave it. */
	public String getPrice() {
		// Example: price "50000" with humanizedPrice "50,000" gives "50,000"; with humanizedPrice
		// null, it gives "50000".
		return humanizedPrice != null ? humanizedPrice : price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setHumanizedPrice(String humanizedPrice) {
		this.humanizedPrice = humanizedPrice;
	}

	public String getDate() {
		return humanizedDate;
	}

	public void setHumanizedDate(String humanizedDate) {
		this.humanizedDate = humanizedDate;
	}

	public String getType() {
		return promoType;
	}

	public void setPromoType(String promoType) {
		this.promoType = promoType;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Ad getAd() {
		return ad;
	}

	public void setAd(Ad ad) {
		this.ad = ad;
	}
}
