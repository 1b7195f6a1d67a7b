/*
 * Jackson binding for a product's "pairs" object; only "geolocation" is read, and the mapper uses
 * it as the product description and each option's location name.
 */
package olx.modules.promote.data.datasource.openapi2.listingpaywalloptions;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.data.responses.BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2ListingPaywallCategoryProductLocationResponse extends BaseResponse {

    @JsonProperty("geolocation")
    public String locationName;
}
