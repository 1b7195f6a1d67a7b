/*
 * Holds the JSON reply of the phone-verification-status call; Jackson fills status, reason and
 * message from the same-named keys, leaving status 0 and the strings null when a key is absent.
 */
package olx.modules.phoneverification.data.datasource.openapi.isverified;

import com.fasterxml.jackson.annotation.JsonProperty;

import olx.data.responses.BaseResponse;

public class OpenApiPhoneIsVerifiedResponse extends BaseResponse {

    @JsonProperty("status")
    public int status;
    @JsonProperty("reason")
    public String reason;
    @JsonProperty("message")
    public String message;

    @Override
    public String toString() {
        return "OpenApiPhoneIsVerifiedResponse{" +
                "status=" + status +
                ", reason='" + reason + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
