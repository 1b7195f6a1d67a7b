/*
 * Inner SMS-token verification payload read from the "data" object: an int status with reason and
 * message strings. An absent "status" stays 0 and absent strings stay null, and both are copied
 * through unchanged.
 */
package olx.modules.phoneverification.data.datasource.openapi2.verifysmstoken;

import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

public class OpenApi2VerifySMSTokenResponse extends OpenApi2BaseResponse {

    @JsonProperty("status")
    public int status;

    @JsonProperty("reason")
    public String reason;

    @JsonProperty("message")
    public String message;

    @Override
    public String toString() {
        return "OpenApiVerifySMSTokenResponse{" +
                "status=" + status +
                ", reason='" + reason + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
