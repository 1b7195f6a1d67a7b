/*
 * Jackson model of the wallet payload. It holds the balance in raw and display form, an expiry
 * date, a list of transaction items and a list of purchasable products. Nested classes describe
 * each item, its ad and each product. Unknown keys are skipped at every level, so extra server
 * fields do not break parsing.
 */
package olx.modules.payment.data.datasource.openapi2.wallet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2WalletResponse extends OpenApi2BaseResponse {
    @JsonProperty("credits_human")
    public String humanizedBalance;
    /**
     * A primitive double, so a missing "credits" key leaves 0.0.
     */
    @JsonProperty("credits")
    public double balance;
    @JsonProperty("expired_date")
    public String expiredDate;
    /**
     * Holds every item despite the singular name; the mapper treats element 0 as the latest.
     */
    @JsonProperty("items")
    public List<LastTransaction> lastTransaction;
    @JsonProperty("product_data")
    public List<ProductResponse> productResponseList;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class LastTransaction extends OpenApi2BaseResponse implements Serializable{
        @JsonProperty("price")
        public String price;
        @JsonProperty("price_human")
        public String humanizedPrice;
        /**
         * The raw date is parsed, but the mapper copies only date_human.
         */
        @JsonProperty("date")
        public String date;
        @JsonProperty("date_human")
        public String humanizedDate;
        @JsonProperty("id")
        public String id;
        @JsonProperty("name")
        public String name;
        @JsonProperty("status")
        public String transactionStatus;
        @JsonProperty("promo_type")
        public String promoType;
        @JsonProperty("ad")
        public AdResponse ad;

    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ProductResponse extends OpenApi2BaseResponse{
        @JsonProperty("sku")
        public String sku;
        @JsonProperty("description")
        public String description;
        @JsonProperty("balance_nominal")
        public String humanizedBalance;
        /**
         * A boxed Double, so a missing price stays null rather than 0.
         */
        @JsonProperty("price")
        public Double price;
        @JsonProperty("title")
        public String title;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class AdResponse extends OpenApi2BaseResponse implements Serializable{
        @JsonProperty("id")
        public String id;
        @JsonProperty("title")
        public String title;
        /**
         * Bound to the camel-case key "dataUrl", unlike the snake_case keys elsewhere.
         */
        @JsonProperty("dataUrl")
        public String dataUrl;
        @JsonProperty("description")
        public String description;
    }
}
