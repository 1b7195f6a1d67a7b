/*
 * Outer JSON envelope for the purchase-log call; the data store unwraps its data object before
 * mapping, and unknown fields are ignored.
 */
package olx.modules.payment.data.datasource.openapi2.purchaselog;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2PurchaseLogDataResponse extends OpenApi2BaseResponse {
    @JsonProperty("data")
    public OpenApi2PurchaseLogResponse data;
}
