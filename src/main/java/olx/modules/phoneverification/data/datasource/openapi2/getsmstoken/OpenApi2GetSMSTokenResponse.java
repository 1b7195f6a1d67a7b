/*
 * Inner payload of the SMS token request reply, read from the envelope's "data" key; Jackson fills
 * status, reason and message, leaving status 0 and the strings null when a key is absent.
 */
package olx.modules.phoneverification.data.datasource.openapi2.getsmstoken;

import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

public class OpenApi2GetSMSTokenResponse extends OpenApi2BaseResponse {

    @JsonProperty("status")
    public int status;
    @JsonProperty("reason")
    public String reason;
    @JsonProperty("message")
    public String message;

    @Override
    public String toString() {
        return "OpenApiGetSMSTokenResponse{" +
                "status=" + status +
                ", reason='" + reason + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
