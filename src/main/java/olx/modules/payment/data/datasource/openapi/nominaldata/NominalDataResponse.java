/*
 * Jackson model for the nominal-data reply. The top-level object carries an order id, two link
 * strings and the product list, and NominalDataMapper turns each ProductResponse entry into a
 * Product.
 */
package olx.modules.payment.data.datasource.openapi.nominaldata;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

import olx.data.responses.BaseResponse;

/**
 *
 * Olx Top Up api response for nominal data
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NominalDataResponse extends BaseResponse implements Serializable {

    @JsonProperty("order_id")
    public String orderId;

    @JsonProperty("help_faq")
    public String faqUrl;

    @JsonProperty("term_conditions")
    public String tncUrl;

    /**
     * NominalDataMapper iterates this list directly, so the reply needs a product_data array for
     * mapping to succeed.
     */
    @JsonProperty("product_data")
    public List<ProductResponse> productResponseList;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ProductResponse extends BaseResponse {
        @JsonProperty("sku")
        public String sku;

        /**
         * Parsed but not copied by NominalDataMapper.mapProduct.
         */
        @JsonProperty("title")
        public String title;

        @JsonProperty("description")
        public String description;

        @JsonProperty("balance_nominal")
        public String humanizedBalance;

        /**
         * Boxed, so a missing price stays null instead of zero.
         */
        @JsonProperty("price")
        public Double price;
    }

    @Override
    public String toString() {
        return "NominalResponse{" +
                "orderId='" + orderId + '\'' +
                ", faqUrl='" + faqUrl + '\'' +
                ", tncUrl='" + tncUrl + '\'' +
                ", productResponseList=" + productResponseList +
                '}';
    }
}
