/*
 * Jackson binding for the transaction-history data object: page totals plus an items field whose
 * date-keyed shape is parsed by TransactionHistoryDeserializer instead of by default binding.
 */
package olx.modules.payment.data.datasource.openapi2.transactionhistory;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.Serializable;
import java.util.List;

import olx.data.responses.BaseResponse;
import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;
import olx.modules.payment.data.model.response.TransactionGroupByDate;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2HistoryResponse extends OpenApi2BaseResponse {

    /**
     * These ints stay 0 when total_items or total_pages is absent from the JSON.
     */
    @JsonProperty("total_items")
    public int totalItems;
    @JsonProperty("total_pages")
    public int totalPages;
    /**
     * The custom deserializer builds TransactionGroupByDate entries directly, so the nested
     * TransactionResponse and AdResponse classes below do not fill this list.
     */
    @JsonProperty("items")
    @JsonDeserialize(using = TransactionHistoryDeserializer.class)
    public List<TransactionGroupByDate> transactionResponseList;

    /**
     * Flat Jackson shape of one transaction, with its ad nested as an AdResponse.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TransactionResponse extends BaseResponse {
        @JsonProperty("id")
        public String id;
        @JsonProperty("name")
        public String name;
        @JsonProperty("promo_type")
        public String promoType;
        @JsonProperty("date")
        public String date;
        @JsonProperty("date_human")
        public String humanizedDate;
        @JsonProperty("price")
        public String price;
        @JsonProperty("price_human")
        public String humanizedPrice;
        @JsonProperty("transaction_status")
        public String transactionStatus;
        @JsonProperty("ad")
        public AdResponse ad;
    }

    /**
     * Ad shape nested in TransactionResponse; unlike that class, it also implements Serializable.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class AdResponse extends BaseResponse implements Serializable {
        @JsonProperty("id")
        public String id;
        @JsonProperty("title")
        public String title;
        @JsonProperty("description")
        public String description;
        @JsonProperty("dataUrl")
        public String dataUrl;
    }
}
