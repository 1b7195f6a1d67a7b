/*
 * Jackson binds an ad's promotion flags here: top, highlighted and badged. A flag missing from the
 * JSON stays false, and unknown fields are ignored.
 */
package olx.modules.myads.data.datasource.openapi2.myad.promotion;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2PromotionsResponse extends OpenApi2BaseResponse {

    @JsonProperty("top")
    public boolean top;

    @JsonProperty("highlighted")
    public boolean highlighted;

    @JsonProperty("badged")
    public boolean badged;

}
