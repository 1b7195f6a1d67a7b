/*
 * Wraps the recommendation payload found under the reply's data key; the data store in this
 * package reads the field directly.
 */
package olx.modules.posting.data.datasource.openapi2.recommendation;

import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

public class OpenApi2RecommendationDataResponse extends OpenApi2BaseResponse {

    @JsonProperty("data")
    OpenApi2RecommendationResponse data;

}
