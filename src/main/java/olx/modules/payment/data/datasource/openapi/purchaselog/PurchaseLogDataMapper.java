package olx.modules.payment.data.datasource.openapi.purchaselog;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.payment.data.model.response.PurchaseLogs;
import olx.presentation.dependency.FragmentScope;

@FragmentScope
public class PurchaseLogDataMapper implements ApiToDataMapper{

    public PurchaseLogDataMapper() {
        //empty
    }

    @Override
    public Model transform(BaseResponse entity) throws IllegalArgumentException {
        // A null entity reaches the null check below; any other response type throws
        // ClassCastException.
        return mapPurchaseLogs((PurchaseLogResponse)entity);
    }

    /**
     * Convert {@link PurchaseLogResponse} api object to {@link PurchaseLogs} data object
     * @param entity data response
     * @return converted data
     * @throws IllegalArgumentException if entity is null
     */
    public PurchaseLogs mapPurchaseLogs(PurchaseLogResponse entity) throws IllegalArgumentException {

        if (entity == null) {
            throw new IllegalArgumentException(getClass() + "- Entity is null");
        }

        // Only productId, status and description are copied; any other response fields are
        // dropped.
        PurchaseLogs PurchaseLogs = new PurchaseLogs();
        PurchaseLogs.setProductId(entity.productId);
        PurchaseLogs.setStatus(entity.status);
        PurchaseLogs.setDescription(entity.description);
        return PurchaseLogs;
    }
}
