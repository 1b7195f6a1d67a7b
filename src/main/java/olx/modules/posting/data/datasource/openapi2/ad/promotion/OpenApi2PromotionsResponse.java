/*
 * Jackson holder for an ad's three promotion flags, which OpenApi2PromotionsDataMapper copies into
 * Promotions.
 */
package olx.modules.posting.data.datasource.openapi2.ad.promotion;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2PromotionsResponse extends OpenApi2BaseResponse {

    /**
     * Primitive booleans stay false when the JSON omits a key, so a missing flag reads as not set.
     */
    @JsonProperty("top")
    public boolean top;

    @JsonProperty("highlighted")
    public boolean highlighted;

    @JsonProperty("badged")
    public boolean badged;

}
