package olx.modules.payment.data.model.response;

import java.io.Serializable;

import olx.data.responses.Model;

/**
 * One payment of the user's: its number, product, promotion type, price, date, status and ad.
 */
public class Transaction extends Model implements Serializable {
	private String id;
	private String name;
	private String price;
	private String humanizedPrice;
	private String humanizedDate;
	private String promoType;
	private String status;
	private Ad ad;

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
