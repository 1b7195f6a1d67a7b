/*
 * Inner is-verified payload that Jackson reads from the "data" object: an int status plus reason
 * and message strings. A missing "status" leaves 0 and missing strings stay null, and the mapper
 * copies them as they are.
 */
package olx.modules.phoneverification.data.datasource.openapi2.isverified;

import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

public class OpenApi2PhoneIsVerifiedResponse extends OpenApi2BaseResponse {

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
