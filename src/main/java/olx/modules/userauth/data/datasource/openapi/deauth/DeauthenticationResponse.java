/*
 * Jackson model of the logout reply, holding a single result string; unknown JSON keys are
 * ignored.
 */
package olx.modules.userauth.data.datasource.openapi.deauth;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.data.responses.BaseResponse;

/**
 * Contains response after logout
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeauthenticationResponse extends BaseResponse {
    @JsonProperty("result")
    public String result;
}
