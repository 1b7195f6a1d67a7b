/*
 * Record of one purchase outcome, holding a product id, a status and a description as public
 * strings. toString prints all three quoted, for example PurchaseLogs{productId='a', status='b',
 * description='c'}, and shows null fields as null.
 */
package olx.modules.payment.data.model.response;

import olx.data.responses.Model;

public class PurchaseLogs extends Model {
    public String productId;
    public String status;
    public String description;


    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String userStatus) {
        this.status = userStatus;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return "PurchaseLogs{" +
                "productId='" + productId + '\'' +
                ", status='" + status + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
