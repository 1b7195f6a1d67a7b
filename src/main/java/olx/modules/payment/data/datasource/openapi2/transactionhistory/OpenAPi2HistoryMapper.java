/*
 * Turns a parsed transaction-history response into the TransactionHistory model: transform casts
 * to OpenApi2HistoryResponse, and toTransactionHistory copies the item and page totals and the
 * date-grouped list.
 */
package olx.modules.payment.data.datasource.openapi2.transactionhistory;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.payment.data.model.response.TransactionHistory;
import olx.presentation.dependency.FragmentScope;

@FragmentScope
public class OpenAPi2HistoryMapper implements ApiToDataMapper {

    @Override
    public Model transform(BaseResponse response) {
        // Any other BaseResponse subtype fails this cast; null passes it and is rejected by the
        // null check below.
        return toTransactionHistory((OpenApi2HistoryResponse) response);
    }

    public TransactionHistory toTransactionHistory(OpenApi2HistoryResponse openApi2HistoryResponse) {
        if (openApi2HistoryResponse == null) {
            throw new IllegalArgumentException(getClass() + "- Wallet Entity is null");
        }

        TransactionHistory logsResponse = new TransactionHistory();
        logsResponse.setTotalItems(openApi2HistoryResponse.totalItems);
        logsResponse.setTotalPages(openApi2HistoryResponse.totalPages);
        // The list goes to the setter just as TransactionHistoryDeserializer built it.
        logsResponse.setTransactionListByDate(openApi2HistoryResponse.transactionResponseList);

        return logsResponse;
    }
}
