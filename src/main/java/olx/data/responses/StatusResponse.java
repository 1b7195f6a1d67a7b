/*
 * API response whose code and message fields Jackson binds to JSON properties of the same names.
 */
package olx.data.responses;

import com.fasterxml.jackson.annotation.JsonProperty;

public class StatusResponse extends BaseResponse{

    @JsonProperty("code")
    public int code;
    @JsonProperty("message")
    public String message;
}
