/*
 * Holds the JSON body of the OpenApi send-token call. Jackson fills the three fields by key, and
 * an absent status stays 0.
 */
package olx.modules.phoneverification.data.datasource.openapi.getsmstoken;

import com.fasterxml.jackson.annotation.JsonProperty;

import olx.data.responses.BaseResponse;

public class OpenApiGetSMSTokenResponse extends BaseResponse {

  @JsonProperty("status") public int status;
  @JsonProperty("reason") public String reason;
  @JsonProperty("message") public String message;

  /**
   * Strings print quoted, so a null reason appears as reason='null'.
   */
  @Override public String toString() {
    return "OpenApiGetSMSTokenResponse{"
        + "status="
        + status
        + ", reason='"
        + reason
        + '\''
        + ", message='"
        + message
        + '\''
        + '}';
  }
}
