/*
 * Converts a deserialized promotions response into a Promotions model by copying the top,
 * highlighted and badged flags. transform casts the generic BaseResponse and hands it to
 * toPromotions, which rejects null before building the model.
 */
package olx.modules.posting.data.datasource.openapi2.ad.promotion;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.posting.data.model.response.ad.Promotions;

public class OpenApi2PromotionsDataMapper implements ApiToDataMapper {

    @Override
    @CheckResult
    public Model transform(@NonNull BaseResponse response) {
        // Passing any other BaseResponse subtype throws ClassCastException, while null passes the
        // cast and is caught in toPromotions.
        return toPromotions((OpenApi2PromotionsResponse) response);
    }

    /**
     * Transform a {@link OpenApi2PromotionsResponse} into a {@link Promotions} entity.
     *
     * @param response Object to be transformed
     * @return Promotions entity.
     */
    @CheckResult
    public Promotions toPromotions(@NonNull OpenApi2PromotionsResponse response) {
        // The annotation does not stop null at runtime, so it is checked here and turned into an
        // IllegalArgumentException.
        if (response == null) {
            throw new IllegalArgumentException(
                    getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
        } else {
            // A new Promotions object is built on every call.
            Promotions promotions = new Promotions();
            promotions.top = response.top;
            promotions.highlighted = response.highlighted;
            promotions.badged = response.badged;
            return promotions;
        }
    }

}
