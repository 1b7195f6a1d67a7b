/*
 * Outer JSON envelope of the unbind reply. The device record sits under the "data" key, and keys
 * unknown to the class are ignored by Jackson.
 */
package olx.modules.userauth.data.datasource.openapi2.unbinddevice;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UnbindDeviceDataResponse extends OpenApi2BaseResponse {

    @JsonProperty("data")
    public UnbindDeviceResponse data;

}
