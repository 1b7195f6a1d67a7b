/*
 * Inner data object of the listing-paywall reply. It groups the "bundles" list, the "slots"
 * object, the slot-availability flag and a message, and ignores unknown keys.
 */
package olx.modules.promote.data.datasource.openapi2.listingpaywall;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2ListingPaywallResponse extends OpenApi2BaseResponse {

    @JsonProperty("bundles")
    public List<OpenApi2ListingPaywallProductResponse> listProducts;

    @JsonProperty("slots")
    public OpenApi2ListingPaywallSlotResponse slotInfoData;

    /**
     * Primitive, so an absent is_slot_available reads as false.
     */
    @JsonProperty("is_slot_available")
    public boolean isSlotAvailable;

    @JsonProperty("message")
    public String messages;
}
