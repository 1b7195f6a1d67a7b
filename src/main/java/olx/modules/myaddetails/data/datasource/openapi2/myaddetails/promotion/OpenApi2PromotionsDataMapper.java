/*
 * Copies the three promotion flags from an API response into a domain Promotions model.
 */
package olx.modules.myaddetails.data.datasource.openapi2.myaddetails.promotion;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.myaddetails.data.model.response.Promotions;

public class OpenApi2PromotionsDataMapper implements ApiToDataMapper{

    @Override
    public Model transform(BaseResponse response) {
        // Casts without checking, so another response type throws ClassCastException.
        return toPromotions((OpenApi2PromotionsResponse)response);
    }

    public Promotions toPromotions(OpenApi2PromotionsResponse response){
        // The message is built from the class name upper-cased, followed by a fixed suffix.
        if(response == null) throw new IllegalArgumentException(this.getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
        Promotions promotions = new Promotions();
        promotions.top = response.top;
        promotions.highlighted = response.highlighted;
        promotions.badged = response.badged;
        return promotions;
    }
}
