/*
 * Holds the recommended price range and category id read from the JSON payload. Unknown keys are
 * ignored, and missing ones leave 0.
 */
package olx.modules.posting.data.datasource.openapi2.recommendation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2RecommendationResponse extends OpenApi2BaseResponse {

    @JsonProperty("categoryId")
    public int categoryId;

    @JsonProperty("priceFrom")
    public double priceFrom;

    @JsonProperty("priceTo")
    public double priceTo;

}
