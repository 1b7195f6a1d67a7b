/*
 * Inner data object of the apply-promo reply. It binds the promoted flag, ad id and title, user id
 * and a wallet text, and ignores unknown keys.
 */
package olx.modules.promote.data.datasource.openapi2.applypromo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2ApplyPromoResponse extends OpenApi2BaseResponse {

    /**
     * promoted and user_id are primitives, so a reply missing them deserializes as false and 0
     * instead of failing.
     */
    @JsonProperty("promoted")
    public boolean status;

    @JsonProperty("ad_id")
    public String adsId;

    @JsonProperty("ad_title")
    public String adsTitle;

    @JsonProperty("user_id")
    public int userId;

    @JsonProperty("user_wallet_human")
    public String olxBalance;
}
