/*
 * Paged transaction history holding the item and page totals, a date, and the transactions both as
 * a flat list and grouped by date.
 */
package olx.modules.payment.data.model.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import olx.data.responses.Model;

public class TransactionHistory extends Model implements Serializable {
    public int totalItems;
    public int totalPages;
    public String transactionDate;
    /**
     * Both lists start empty rather than null, so they can be iterated without null checks.
     * setTransactionListByDate can still replace the grouped list with null.
     */
    public List<TransactionGroupByDate> transactionListByDate = new ArrayList<>();
    public List<Transaction> transactionList = new ArrayList<>();

    public List<Transaction> getTransactionList() {
        return transactionList;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public List<TransactionGroupByDate> getTransactionListByDate() {
        return transactionListByDate;
    }

    public void setTransactionListByDate(List<TransactionGroupByDate> transactionListByDate) {
        this.transactionListByDate = transactionListByDate;
    }
}
