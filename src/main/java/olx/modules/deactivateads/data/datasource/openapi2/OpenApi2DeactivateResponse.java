package olx.modules.deactivateads.data.datasource.openapi2;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

/**
 * The server's answer to a deactivation: a code or status, and a message or title.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2DeactivateResponse extends OpenApi2BaseResponse {

    @JsonProperty("code")
    public int code;

    @JsonProperty("status")
    public int status;

    @JsonProperty("title")
    public String title;

    @JsonProperty("message")
    public String message;
}
