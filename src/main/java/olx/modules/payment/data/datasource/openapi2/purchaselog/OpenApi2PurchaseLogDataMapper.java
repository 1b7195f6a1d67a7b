/*
 * Converts a parsed purchase-log API response into the PurchaseLogs model: transform casts the
 * generic BaseResponse to OpenApi2PurchaseLogResponse and hands it to toPurchaseLogs, which copies
 * product id, status and description across one field at a time.
 */
package olx.modules.payment.data.datasource.openapi2.purchaselog;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.payment.data.model.response.PurchaseLogs;
import olx.presentation.dependency.FragmentScope;

@FragmentScope
public class OpenApi2PurchaseLogDataMapper implements ApiToDataMapper {

    @Override
    public Model transform(BaseResponse response) {
        // Any other BaseResponse subtype fails this cast with ClassCastException; a null response
        // passes the cast and is rejected by the null check in toPurchaseLogs.
        OpenApi2PurchaseLogResponse purchaseLogResponse = (OpenApi2PurchaseLogResponse) response;
        return toPurchaseLogs(purchaseLogResponse);
    }

    public PurchaseLogs toPurchaseLogs(OpenApi2PurchaseLogResponse purchaseLogResponse) {
        if (purchaseLogResponse == null) {
            throw new IllegalArgumentException(getClass() + "- Entity is null");
        }
        PurchaseLogs purchaseLogs = new PurchaseLogs();
        purchaseLogs.setProductId(purchaseLogResponse.productId);
        purchaseLogs.setStatus(purchaseLogResponse.status);
        purchaseLogs.setDescription(purchaseLogResponse.description);
        return purchaseLogs;
    }
}
