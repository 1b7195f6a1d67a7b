/*
 * Maps the promotion flags of an ad into a Promotions model. The top and highlighted flags are
 * copied by name, and the JSON badged flag becomes urgent.
 */
package olx.modules.favorites.data.datasource.openapi2.adlist.item.promotion;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.favorites.data.model.response.listing.Promotions;

public class OpenApi2PromotionsDataMapper implements ApiToDataMapper {

    @Override
    public Model transform(BaseResponse dataResponse) {
        // Casts to the promotions response, so a response of any other type throws
        // ClassCastException.
        return toPromotions((OpenApi2PromotionsResponse) dataResponse);
    }

    public Promotions toPromotions(OpenApi2PromotionsResponse openApi2PromotionsResponse) {

        // Null input throws, so the caller must check for missing promotions first.
        if (openApi2PromotionsResponse == null)
            throw new IllegalArgumentException(
                    getClass().toString().toUpperCase() + "- RESPONSE IS NULL");

        Promotions promotions = new Promotions();

        promotions.top = openApi2PromotionsResponse.top;
        promotions.highlighted = openApi2PromotionsResponse.highlighted;
        // The names differ here: the server's badged flag is what the model calls urgent.
        promotions.urgent = openApi2PromotionsResponse.badged;

        return promotions;
    }
}
