/*
 * Removes one favorite for the given request and returns the response as a generic Model.
 */
package olx.modules.favorites.domain.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.modules.favorites.data.model.request.RemoveFavoriteRequestModel;

public interface RemoveFavoriteRepository {

    Model removeFavorite(RemoveFavoriteRequestModel requestModel) throws BadRequestException;
}
