/*
 * Outer Jackson envelope for the developer payload call: the payload object sits under the "data"
 * key, and unknown keys are ignored.
 */
package olx.modules.payment.data.datasource.openapi2.devpayload;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2DevPayloadDataResponse extends OpenApi2BaseResponse {
    @JsonProperty("data")
    public OpenApi2DevPayloadResponse data;

}
