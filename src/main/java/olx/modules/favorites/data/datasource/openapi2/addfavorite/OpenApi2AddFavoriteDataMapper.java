/*
 * Turns the inner add-favorite payload into an AddFavoriteData model that holds the ad id the
 * server returned. transform casts the generic response and calls toAddFavoriteData, which rejects
 * null input.
 */
package olx.modules.favorites.data.datasource.openapi2.addfavorite;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.favorites.data.model.response.AddFavoriteData;
import olx.presentation.dependency.FragmentScope;

@FragmentScope
public class OpenApi2AddFavoriteDataMapper implements ApiToDataMapper
{

    @Override
    public Model transform(BaseResponse apiResponse)
    {
        // Any other response type, including the outer data envelope, fails here with
        // ClassCastException.
        return toAddFavoriteData((OpenApi2AddFavoriteResponse) apiResponse);
    }

    public AddFavoriteData toAddFavoriteData(OpenApi2AddFavoriteResponse addFavoriteResponse)
    {
        if (addFavoriteResponse == null)
        {
            throw new IllegalArgumentException(getClass() + "- Entity is null");
        }
        AddFavoriteData addFavoriteData = new AddFavoriteData();
        // The returned ad_id becomes the favorite id; for ad 123 the model's favorite id is 123.
        addFavoriteData.setFavoriteId(addFavoriteResponse.adsId);
        return addFavoriteData;
    }

}
