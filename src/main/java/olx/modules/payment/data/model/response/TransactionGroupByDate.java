/*
 * Groups transactions under a single date string. It is not a Model, and both fields stay null
 * until set.
 */
package olx.modules.payment.data.model.response;

import java.util.List;

public class TransactionGroupByDate {
    public String date;
    public List<Transaction> transactions;

    public void setDate(String date) {
        this.date = date;
    }

    public List<Transaction> getTransactions() {
        return transactions;
    }

    public void setTransactions(List<Transaction> transactions) {
        this.transactions = transactions;
    }

}
