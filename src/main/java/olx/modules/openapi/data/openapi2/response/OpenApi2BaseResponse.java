/*
 * Carries both a metadata block and an error object, so one parsed reply can hold paging counts or
 * failure details.
 */
package olx.modules.openapi.data.openapi2.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.data.responses.BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2BaseResponse extends BaseResponse {

    @JsonProperty("metadata")
    public Metadata metadata;

    @JsonProperty("error")
    public Error error;
}
