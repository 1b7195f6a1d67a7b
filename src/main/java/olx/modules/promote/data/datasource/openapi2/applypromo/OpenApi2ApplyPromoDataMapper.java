/*
 * Copies the inner apply-promo reply into ApplyPromoData. transform casts the generic response and
 * delegates to the typed method, which rejects null with IllegalArgumentException.
 */
package olx.modules.promote.data.datasource.openapi2.applypromo;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.promote.data.model.response.ApplyPromoData;
import olx.presentation.dependency.FragmentScope;

@FragmentScope
public class OpenApi2ApplyPromoDataMapper implements ApiToDataMapper {

    @Override
    public Model transform(BaseResponse response) {
        return mapApplyPromoResponse((OpenApi2ApplyPromoResponse) response);
    }

    public ApplyPromoData mapApplyPromoResponse(OpenApi2ApplyPromoResponse entity) {
        if (entity == null) {
            throw new IllegalArgumentException(getClass() + "- Entity is null");
        } else {
            ApplyPromoData applyPromoData = new ApplyPromoData();
            // Each setter takes a reply field as it stands: ad_id goes to promoCode,
            // user_wallet_human to promoName, user_id to quantity and promoted to enabled. A reply
            // without user_id or promoted therefore gives 0 and false.
            applyPromoData.setPromoCode(entity.adsId);
            applyPromoData.setPromoName(entity.olxBalance);
            applyPromoData.setQuantity(entity.userId);
            applyPromoData.setEnabled(entity.status);

            return applyPromoData;
        }
    }
}
