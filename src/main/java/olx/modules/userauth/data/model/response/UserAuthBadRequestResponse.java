/*
 * Error body for a rejected auth request; Jackson maps its four snake_case JSON keys onto the
 * public fields.
 */
package olx.modules.userauth.data.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.data.responses.BaseResponse;

/**
 * Unknown keys are skipped rather than failing the parse, so extra fields in the error body still
 * deserialize.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserAuthBadRequestResponse extends BaseResponse {
    @JsonProperty("error")
    public String error;

    @JsonProperty("error_description")
    public String errorDescription;

    @JsonProperty("error_human_title")
    public String errorHumanTitle;

    @JsonProperty("error_human_message")
    public String errorHumanMessage;
}
