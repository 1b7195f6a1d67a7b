/*
 * Builds RemoveFavoriteData from the inner payload of a remove-favorite response. The only value
 * it keeps is the ad id, which becomes the favorite id.
 */
package olx.modules.favorites.data.datasource.openapi2.removefavorite;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.favorites.data.model.response.RemoveFavoriteData;
import olx.presentation.dependency.FragmentScope;

/**
 * Scoped to the fragment by the dependency graph, so a single instance is shared within one
 * fragment scope.
 */
@FragmentScope
public class OpenApi2RemoveFavoriteDataMapper implements ApiToDataMapper {

    @Override
    public Model transform(BaseResponse dataResponse) {
        return toRemoveFavoriteData((OpenApi2RemoveFavoriteResponse) dataResponse);
    }

    public RemoveFavoriteData toRemoveFavoriteData(OpenApi2RemoveFavoriteResponse openApi2RemoveFavoriteData) {

        // Unlike the other mappers, this message does not upper-case the class name.
        if (openApi2RemoveFavoriteData == null)
            throw new IllegalArgumentException(getClass() + "- Entity is null");

        RemoveFavoriteData data = new RemoveFavoriteData();

        // The removed ad's id is recorded as the favorite id.
        data.setFavoriteId(openApi2RemoveFavoriteData.adsId);

        return data;
    }
}
