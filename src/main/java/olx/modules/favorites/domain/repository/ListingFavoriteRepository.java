/*
 * Returns one page of favorites for the given request as a generic Model.
 */
package olx.modules.favorites.domain.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.modules.favorites.data.model.request.ListingFavoriteRequestModel;

public interface ListingFavoriteRepository {

    Model listFavorites(ListingFavoriteRequestModel requestModel) throws BadRequestException;
}
