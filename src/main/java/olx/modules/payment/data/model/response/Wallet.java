/*
 * Domain wallet built by OpenApi2WalletMapper. It holds the balance, its display form, the expiry
 * date, the latest transaction, and lists of recent transactions and products.
 */
package olx.modules.payment.data.model.response;

import java.io.Serializable;
import java.util.List;

import olx.data.responses.Model;

public class Wallet extends Model implements Serializable {
	/**
	 * Has a setter but no getter in this class.
	 */
	private double balance;
	private String humanizedBalance;
	private String balanceExpiredDate;
	private Transaction lastTransaction;
	/**
	 * Both lists are null after the default constructor; OpenApi2WalletMapper assigns fresh lists.
	 */
	public List<Product> productList;

	public List<Transaction> listLastTransaction;

	public void setBalance(double balance) {
		this.balance = balance;
	}

	public String getHumanizedBalance() {
		return humanizedBalance;
	}

	public void setHumanizedBalance(String humanizedBalance) {
		this.humanizedBalance = humanizedBalance;
	}

	public String getBalanceExpiredDate() {
		return balanceExpiredDate;
	}

	public void setBalanceExpiredDate(String balanceExpiredDate) {
		this.balanceExpiredDate = balanceExpiredDate;
	}

	public Transaction getLastTransaction() {
		return lastTransaction;
	}

	public void setLastTransaction(Transaction lastTransaction) {
		this.lastTransaction = lastTransaction;
	}

	public List<Transaction> getListLastTransaction() {
		return listLastTransaction;
	}

	public List<Product> getProductList() {
		return productList;
	}
}
