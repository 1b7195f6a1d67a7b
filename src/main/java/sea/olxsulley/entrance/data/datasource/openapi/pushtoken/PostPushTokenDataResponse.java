/*
 * Describes the JSON body returned after posting a push token. Jackson binds it into a wrapper
 * that holds one nested "data" object, whose keys map onto string fields.
 */
package sea.olxsulley.entrance.data.datasource.openapi.pushtoken;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.data.responses.BaseResponse;
import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

public class PostPushTokenDataResponse extends OpenApi2BaseResponse {

    @JsonProperty("data")
    public PushTokenDataResponse dataResponse;

    /**
     * Unknown keys inside the data object are skipped instead of failing deserialization, and null
     * fields are left out when the object is serialized.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class PushTokenDataResponse extends BaseResponse {

        @JsonProperty("created_at")
        public String createdAt;

        @JsonProperty("device")
        public String device;

        @JsonProperty("device_type")
        public String deviceType;

        @JsonProperty("id")
        public String id;

        @JsonProperty("push_token")
        public String pushToken;

        @JsonProperty("push_token_type")
        public String pushTokenType;

        @JsonProperty("updated_at")
        public String updatedAt;

        /**
         * Unlike the snake_case keys around it, this key is camelCase, so the JSON must spell it
         * exactly this way.
         */
        @JsonProperty("userId")
        public String userId;
    }

}
