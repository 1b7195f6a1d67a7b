/*
 * The JSON shape of an ad's promotion flags. A missing flag stays false.
 */
package olx.modules.favorites.data.datasource.openapi2.adlist.item.promotion;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

/**
 * Unknown fields are ignored, so new promotion types do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2PromotionsResponse extends OpenApi2BaseResponse {

    @JsonProperty("top")
    public boolean top;

    @JsonProperty("highlighted")
    public boolean highlighted;

    @JsonProperty("badged")
    public boolean badged;

}
