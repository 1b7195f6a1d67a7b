/*
 * Inner payload object of the developer payload reply. Its order_id becomes the DevPayload value,
 * and any other keys are ignored.
 */
package olx.modules.payment.data.datasource.openapi2.devpayload;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2DevPayloadResponse extends OpenApi2BaseResponse {
    @JsonProperty("order_id")
    public String orderId;

}
