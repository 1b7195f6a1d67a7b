/*
 * Jackson model of one device record inside the unbind reply. Each field mirrors the JSON key in
 * its annotation, and unknown keys are ignored.
 */
package olx.modules.userauth.data.datasource.openapi2.unbinddevice;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UnbindDeviceResponse extends OpenApi2BaseResponse {

    @JsonProperty("id")
    public String id;

    @JsonProperty("device_type")
    public String deviceType;

    @JsonProperty("device")
    public String device;

    @JsonProperty("created_at")
    public String createdAt;

    @JsonProperty("updated_at")
    public String updated_at;

    /**
     * This is a primitive int, so a missing "user_id" key leaves 0 rather than null.
     */
    @JsonProperty("user_id")
    public int userId;

    @JsonProperty("push_token")
    public String pushToken;

    @JsonProperty("push_token_type")
    public String pushTokenType;
}
