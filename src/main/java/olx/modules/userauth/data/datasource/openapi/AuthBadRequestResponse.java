/*
 * Jackson model of an authentication error body with a machine error code, a description, and a
 * human-readable message and title. Unknown JSON keys are ignored, so extra server fields do not
 * break parsing.
 */
package olx.modules.userauth.data.datasource.openapi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.data.responses.BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthBadRequestResponse extends BaseResponse {

    @JsonProperty("error")
    public String error;

    @JsonProperty("error_description")
    public String errorDescription;

    @JsonProperty("error_human_message")
    public String errorHumanMessage;

    @JsonProperty("error_human_title")
    public String errorHumanTitle;

}
