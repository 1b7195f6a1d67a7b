/*
 * Envelope for the category endpoint: the payload under the "data" key decodes into an
 * OpenApi2CategoryResponse, and other keys are ignored.
 */
package olx.modules.category.data.datasource.openapi2.category;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2CategoryDataResponse extends OpenApi2BaseResponse {
    @JsonProperty("data")
    public OpenApi2CategoryResponse category;
}
