/*
 * Jackson envelope for the promo reply; the data store passes only its "data" object to the
 * mapper, and unknown keys are skipped.
 */
package olx.modules.promote.data.datasource.openapi2.listingpromo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2ListingPromoDataResponse extends OpenApi2BaseResponse {

    @JsonProperty("data")
    public OpenApi2ListingPromoResponse data;
}
