/*
 * Models the JSON reply of the bind call. The top-level "data" object is read into the nested
 * BindTokenResponse, whose fields hold the bound device's record as strings, timestamps included.
 */
package sea.olxsulley.entrance.data.datasource.openapi.bindtoken;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

public class BindTokenDataResponse extends OpenApi2BaseResponse
{
    /**
     * BindTokenDataMapper reads every value through this field, so it must be present for mapping
     * to succeed.
     */
    @JsonProperty("data")
    public BindTokenResponse dataResponse;

    /**
     * Unknown keys inside "data" are skipped instead of failing the parse. Null fields are left
     * out if this object is written back to JSON.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class BindTokenResponse extends OpenApi2BaseResponse
    {
        @JsonProperty("id")
        public String id;

        @JsonProperty("user_id")
        public String userId;

        @JsonProperty("device_type")
        public String deviceType;

        @JsonProperty("device")
        public String device;

        @JsonProperty("created_at")
        public String createdAt;

        @JsonProperty("updated_at")
        public String updatedAt;

        @JsonProperty("push_token")
        public String pushToken;

        @JsonProperty("push_token_type")
        public String pushTokenType;
    }
}
