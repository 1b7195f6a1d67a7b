/*
 * Slot counts, dates and a product id nested under "slots" in the listing reply. Unknown keys are
 * ignored.
 */
package olx.modules.promote.data.datasource.openapi2.listingpaywall;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2ListingPaywallSlotResponse extends OpenApi2BaseResponse {

    /**
     * paid_slot, free_slot and product_id are primitive ints, so an absent key yields 0 instead of
     * null.
     */
    @JsonProperty("paid_slot")
    public int paidSlot;

    @JsonProperty("free_slot")
    public int freeSlot;

    @JsonProperty("expired_paid_date")
    public String expiredPaidDate;

    @JsonProperty("refresh_free_date")
    public String refreshFreeDate;

    @JsonProperty("product_id")
    public int productId;

}
