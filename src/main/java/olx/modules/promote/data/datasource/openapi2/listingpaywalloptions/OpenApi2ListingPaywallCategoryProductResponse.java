/*
 * Jackson binding for one product under a paywall category: its id, its purchasable bundles (typed
 * with the listing paywall product response) and its location pair.
 */
package olx.modules.promote.data.datasource.openapi2.listingpaywalloptions;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import olx.data.responses.BaseResponse;
import olx.modules.promote.data.datasource.openapi2.listingpaywall.OpenApi2ListingPaywallProductResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2ListingPaywallCategoryProductResponse extends BaseResponse {

    @JsonProperty("productId")
    public String productId;

    /**
     * The mapper iterates this directly, so each product in the reply must include "bundles".
     */
    @JsonProperty("bundles")
    public List<OpenApi2ListingPaywallProductResponse> listBundleProduct;

    /**
     * The mapper reads locationName from this directly, so each product in the reply must include
     * "pairs".
     */
    @JsonProperty("pairs")
    public OpenApi2ListingPaywallCategoryProductLocationResponse pairs;
}
