/*
 * Copies the three promotion flags from a parsed promotions response into a new Promotions model.
 * This happens either through the generic transform entry point or by calling toPromotions
 * directly.
 */
package olx.modules.myads.data.datasource.openapi2.myad.promotion;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.myads.data.model.response.Promotions;

public class OpenApi2PromotionsDataMapper implements ApiToDataMapper {
    @Override
    public Model transform(BaseResponse response) {
        // The cast throws ClassCastException if the response is not an OpenApi2PromotionsResponse.
        return toPromotions((OpenApi2PromotionsResponse)response);
    }
    
    public Promotions toPromotions(OpenApi2PromotionsResponse response) {
        Promotions promotions;
        // A null response is rejected with an IllegalArgumentException carrying the upper-cased
        // class name.
        if (response != null) {
            promotions = new Promotions();
            promotions.top = response.top;
            promotions.highlighted = response.highlighted;
            promotions.badged = response.badged;
        } else {
            throw new IllegalArgumentException(this.getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
        }
        return promotions;
    }
}
