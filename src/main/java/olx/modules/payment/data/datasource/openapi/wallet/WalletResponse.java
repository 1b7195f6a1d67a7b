/*
 * Jackson binding for the wallet reply. It holds the balance, its display text, the expiry date,
 * the most recent transaction under "items" and the product list under "product_data". Nested
 * classes describe the products, the transaction and the transaction's ad. Every class ignores
 * unknown JSON properties, so extra server fields do not break parsing, and WalletMapper reads the
 * public fields directly.
 */
package olx.modules.payment.data.datasource.openapi.wallet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

import olx.data.responses.BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class WalletResponse extends BaseResponse implements Serializable {
    @JsonProperty("credits")
    public double balance;
    @JsonProperty("credits_human")
    public String humanizedBalance;
    @JsonProperty("expired_date")
    public String expiredDate;
    @JsonProperty("items")
    public LastTransaction lastTransaction;
    @JsonProperty("product_data")
    public List<ProductResponse> productResponseList;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ProductResponse extends BaseResponse {

        @JsonProperty("sku")
        public String sku;
        @JsonProperty("title")
        public String title;
        @JsonProperty("description")
        public String description;
        @JsonProperty("balance_nominal")
        public String humanizedBalance;
        @JsonProperty("price")
        public Double price;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class LastTransaction extends BaseResponse implements Serializable {
        @JsonProperty("id")
        public String id;
        @JsonProperty("name")
        public String name;
        /**
         * Unlike ProductResponse.price, the transaction price arrives as a string.
         */
        @JsonProperty("price")
        public String price;
        @JsonProperty("price_human")
        public String humanizedPrice;
        @JsonProperty("date_human")
        public String humanizedDate;
        @JsonProperty("promo_type")
        public String promoType;
        @JsonProperty("status")
        public String transactionStatus;
        /**
         * The raw date is bound, but WalletMapper copies only humanizedDate.
         */
        @JsonProperty("date")
        public String date;
        @JsonProperty("ad")
        public AdResponse ad;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class AdResponse extends BaseResponse implements Serializable {
        @JsonProperty("id")
        public String id;
        @JsonProperty("title")
        public String title;
        @JsonProperty("dataUrl")
        public String dataUrl;
        @JsonProperty("description")
        public String description;
    }
}
