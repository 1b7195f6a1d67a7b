/*
 * Jackson binding for the promo data object: ad and user ids, the wallet balance as a number and
 * as display text, and the list of promo entries.
 */
package olx.modules.promote.data.datasource.openapi2.listingpromo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2ListingPromoResponse extends OpenApi2BaseResponse {


    @JsonProperty("ad_id")
    public String adsId;

    @JsonProperty("user_id")
    public int userId;

    /**
     * The mapper stores this number as discount and the display text below as promoName.
     */
    @JsonProperty("user_wallet")
    public double olxBalanceVal;

    @JsonProperty("user_wallet_human")
    public String olxBalance;

    @JsonProperty("promo")
    public List<OpenApi2ListingPromoProductResponse> listPromo;
}
