/*
 * Jackson binding for the purchase-log data object: the snake_case product_id plus status and
 * description land in public fields that OpenApi2PurchaseLogDataMapper copies.
 */
package olx.modules.payment.data.datasource.openapi2.purchaselog;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2PurchaseLogResponse extends OpenApi2BaseResponse {
    @JsonProperty("product_id")
    public String productId;

    @JsonProperty("status")
    public String status;

    @JsonProperty("description")
    public String description;

    @Override
    public String toString() {
        // The text includes product id and status but leaves description out.
        return "PurchaseLogResponse{" +
                "productId='" + productId + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
