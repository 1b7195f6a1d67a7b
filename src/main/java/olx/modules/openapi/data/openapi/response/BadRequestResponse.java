/*
 * Wraps the nested error object of a bad-request reply so that a mapper can turn it into a model.
 */
package olx.modules.openapi.data.openapi.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.data.responses.BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BadRequestResponse extends BaseResponse {

    @JsonProperty("error")
    public Error error;
}
