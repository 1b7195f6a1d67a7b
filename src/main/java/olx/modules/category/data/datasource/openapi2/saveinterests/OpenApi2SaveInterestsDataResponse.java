/*
 * Jackson envelope for the save-interests reply: the payload under the JSON key "data" is read
 * into an OpenApi2SaveInterestsResponse.
 */
package olx.modules.category.data.datasource.openapi2.saveinterests;

import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

public class OpenApi2SaveInterestsDataResponse extends OpenApi2BaseResponse {
    @JsonProperty("data") public OpenApi2SaveInterestsResponse data;
}
