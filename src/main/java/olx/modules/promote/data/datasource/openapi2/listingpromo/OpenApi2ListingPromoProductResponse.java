/*
 * Jackson binding for one promo entry; when their keys are absent, price stays 0 and applied stays
 * false, and unknown keys are skipped.
 */
package olx.modules.promote.data.datasource.openapi2.listingpromo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2ListingPromoProductResponse extends OpenApi2BaseResponse {

    @JsonProperty("id")
    public String ids;

    @JsonProperty("price")
    public double price;

    @JsonProperty("applied")
    public boolean applied;

    @JsonProperty("type")
    public String promoType;

    @JsonProperty("code")
    public String promoCode;

    @JsonProperty("promo_valid_to")
    public String validTo;

    /**
     * The mapper stores this as startDate and promo_valid_to as endDate.
     */
    @JsonProperty("name_id")
    public String promoTitle;
}
