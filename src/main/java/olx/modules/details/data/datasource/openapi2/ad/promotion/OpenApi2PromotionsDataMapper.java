package olx.modules.details.data.datasource.openapi2.ad.promotion;

import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.details.data.model.response.Promotions;

/**
 * Copies the three promotion flags as they are. Because the response fields are primitives, an
 * absent flag arrives as false.
 */
public class OpenApi2PromotionsDataMapper
        implements ApiToDataMapper<Promotions, OpenApi2PromotionsResponse>
{
    /**
     * Transform a {@link OpenApi2PromotionsResponse} into an {@link Promotions}.
     *
     * @param response Object to be transformed.
     * @return {@link Promotions} built from the given {@link OpenApi2PromotionsResponse}.
     * @throws IllegalArgumentException if the response is null.
     */
    @Override
    public Promotions transform(OpenApi2PromotionsResponse response)
    {
        if (response != null)
        {
            Promotions promotions = new Promotions();
            
            promotions.top = response.top;
            promotions.highlighted = response.highlighted;
            promotions.badged = response.badged;
            
            return promotions;
        } else
        {
            // Same message pattern as the other mappers: the uppercased class name followed by "-
            // RESPONSE IS NULL".
            throw new IllegalArgumentException(
                    this.getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
        }
    }
}
