/*
 * Jackson model for a transaction-history page: totals, a list of transaction entries, and an
 * optional nested ad for each entry. HistoryMapper converts it into a TransactionHistory, and
 * unknown keys are ignored at every level.
 */
package olx.modules.payment.data.datasource.openapi.transactionhistory;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

import olx.data.responses.BaseResponse;

/**
 *
 * Olx api response for transaction history
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HistoryResponse extends BaseResponse implements Serializable {

    /**
     * These are primitive ints, so absent totals read as zero instead of null.
     */
    @JsonProperty("total_items")
    public int totalItems;

    @JsonProperty("total_pages")
    public int totalPages;

    @JsonProperty("items")
    public List<TransactionResponse> transactionResponseList;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class AdResponse extends BaseResponse implements Serializable {
        @JsonProperty("id")
        public String id;

        @JsonProperty("title")
        public String title;

        /**
         * This key is camelCase unlike the others and must match the JSON exactly to be filled.
         */
        @JsonProperty("dataUrl")
        public String dataUrl;

        @JsonProperty("description")
        public String description;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TransactionResponse extends BaseResponse {
        @JsonProperty("id")
        public String id;

        @JsonProperty("name")
        public String name;

        @JsonProperty("promo_type")
        public String promoType;

        /**
         * Price comes as a string, next to its humanized form under price_human.
         */
        @JsonProperty("price")
        public String price;

        @JsonProperty("price_human")
        public String humanizedPrice;

        @JsonProperty("transaction_status")
        public String transactionStatus;

        @JsonProperty("date")
        public String date;

        @JsonProperty("date_human")
        public String humanizedDate;

        /**
         * May be absent, in which case HistoryMapper produces an empty Ad.
         */
        @JsonProperty("ad")
        public AdResponse ad;
    }
}
