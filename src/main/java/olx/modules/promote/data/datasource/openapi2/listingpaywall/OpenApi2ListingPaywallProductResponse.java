/*
 * One entry of the listing reply's "bundles" array. id is bound to a primitive int, so a missing
 * id reads as 0.
 */
package olx.modules.promote.data.datasource.openapi2.listingpaywall;

import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

public class OpenApi2ListingPaywallProductResponse extends OpenApi2BaseResponse {

    @JsonProperty("id")
    public int ids;

    @JsonProperty("paid_duration_expiry")
    public String paidDurationExpiry;

    @JsonProperty("price")
    public String price;

    @JsonProperty("product_id")
    public String productId;

    @JsonProperty("slot")
    public String slot;

    @JsonProperty("title")
    public String productTitle;

    @JsonProperty("price_adjustment")
    public String priceAdjustment;
}
