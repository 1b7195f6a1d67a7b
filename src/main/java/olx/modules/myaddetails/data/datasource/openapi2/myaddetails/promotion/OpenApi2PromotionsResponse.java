/*
 * Jackson binding for an ad's promotion flags. Each field is a primitive boolean, so a flag
 * missing from the JSON reads false.
 */
package olx.modules.myaddetails.data.datasource.openapi2.myaddetails.promotion;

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
