/*
 * Turns a transaction-history API reply into a TransactionHistory. transform casts the
 * BaseResponse to HistoryResponse, and mapTransactionHistory copies the paging totals and maps
 * each transaction entry in order. mapAd fills the nested ad. A null reply or a null transaction
 * entry throws IllegalArgumentException, while a null ad yields an empty Ad.
 */
package olx.modules.payment.data.datasource.openapi.transactionhistory;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.payment.data.model.response.Ad;
import olx.modules.payment.data.model.response.Transaction;
import olx.modules.payment.data.model.response.TransactionHistory;
import olx.presentation.dependency.FragmentScope;

@FragmentScope
public class HistoryMapper implements ApiToDataMapper{

    public HistoryMapper() {
        //empty
    }

    @Override
    public Model transform(BaseResponse entity) throws IllegalArgumentException {
        // Passing any other BaseResponse subtype throws ClassCastException before the null check
        // runs; a null passes the cast and reaches that check.
        return mapTransactionHistory((HistoryResponse)entity);
    }

    /**
     * Convert {@link HistoryResponse} api object to {@link TransactionHistory} data object
     * @param entity data response
     * @return converted data
     * @throws IllegalArgumentException if entity is null
     */
    public TransactionHistory mapTransactionHistory(HistoryResponse entity) throws IllegalArgumentException {

        if (entity == null) {
            throw new IllegalArgumentException(getClass() + "- Wallet Entity is null");
        }

        TransactionHistory history = new TransactionHistory();
        history.setTotalItems(entity.totalItems);
        history.setTotalPages(entity.totalPages);
        // List order is kept. A single null entry aborts the whole mapping through
        // mapTransaction's check, and the list itself must be present.
        for (HistoryResponse.TransactionResponse transactionResponse : entity.transactionResponseList) {
            history.transactionList.add(mapTransaction(transactionResponse));
        }
        return history;
    }

    /**
     * Convert {@link HistoryResponse.TransactionResponse} api object to {@link Transaction} data object
     * @param entity transaction response
     * @return converted transaction
     * @throws IllegalArgumentException if entity is null
     */
    public Transaction mapTransaction(HistoryResponse.TransactionResponse entity) throws IllegalArgumentException {
        if (entity == null) {
            throw new IllegalArgumentException(getClass() + "- Transaction Entity is null");
        }

        Transaction transaction = new Transaction();
        transaction.setId(entity.id);
        transaction.setName(entity.name);
        transaction.setPrice(entity.price);
        transaction.setHumanizedPrice(entity.humanizedPrice);
        transaction.setHumanizedDate(entity.humanizedDate);
        transaction.setPromoType(entity.promoType);
        // transactionStatus from the reply goes into the Transaction's status. The raw date field
        // is not copied, only humanizedDate.
        transaction.setStatus(entity.transactionStatus);
        transaction.setAd(mapAd(entity.ad));
        return transaction;
    }

    public Ad mapAd(HistoryResponse.AdResponse adResponse){
        Ad ad = new Ad();
        // With no ad in the reply, the Transaction still gets a non-null Ad whose fields are left
        // unset.
        if (adResponse != null){
            ad.setId(adResponse.id);
            ad.setTitle(adResponse.title);
            ad.setDataUrl(adResponse.dataUrl);
            ad.setDescription(adResponse.description);
        }
        return ad;
    }
}
