/*
 * Jackson model for the purchase-log reply, which PurchaseLogDataMapper reads into PurchaseLogs;
 * unknown keys are ignored.
 */
package olx.modules.payment.data.datasource.openapi.purchaselog;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import olx.data.responses.BaseResponse;

/**
 *
 * Olx api response for purchase log
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PurchaseLogResponse extends BaseResponse implements Serializable {

    @JsonProperty("product_id")
    public String productId;

    @JsonProperty("status")
    public String status;

    @JsonProperty("description")
    public String description;

    /**
     * Jackson uses this no-argument constructor to create the instance before filling the fields.
     */
    public PurchaseLogResponse() {
    }

    @Override
    public String toString() {
        // Leaves out description, so the text shows only productId and status.
        return "PurchaseLogResponse{" +
                "productId='" + productId + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
