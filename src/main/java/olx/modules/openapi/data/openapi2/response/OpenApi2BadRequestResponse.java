/*
 * Wraps the second-format error object of a bad-request reply, the input to
 * OpenApi2BadRequestDataMapper; other keys are ignored.
 */
package olx.modules.openapi.data.openapi2.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.data.responses.BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2BadRequestResponse extends BaseResponse {

    @JsonProperty("error")
    public Error error;
}
