/*
 * Envelope for the interests endpoint, whose "data" payload decodes into an
 * OpenApi2GetInterestsResponse.
 */
package olx.modules.category.data.datasource.openapi2.getinterests;

import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

public class OpenApi2GetInterestsDataResponse extends OpenApi2BaseResponse {
    @JsonProperty("data")
    public OpenApi2GetInterestsResponse data;
}
