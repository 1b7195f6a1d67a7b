/*
 * Outer JSON envelope of the listing-paywall reply: only "data" is bound, and unrecognised keys
 * are skipped.
 */
package olx.modules.promote.data.datasource.openapi2.listingpaywall;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2ListingPaywallDataResponse extends OpenApi2BaseResponse{

    @JsonProperty("data")
    public OpenApi2ListingPaywallResponse data;

}
