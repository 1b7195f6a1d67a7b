/*
 * Contract for a store that removes one ad from favorites and returns the resulting model; network
 * failures surface as RetrofitError and rejected requests as BadRequestException.
 */
package olx.modules.favorites.data.datasource;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.favorites.data.model.request.RemoveFavoriteRequestModel;

import retrofit.RetrofitError;

public interface RemoveFavoriteDataStore<T extends RequestModel> extends DataStore
{

    Model removeFavorite(RemoveFavoriteRequestModel requestModel) throws RetrofitError, BadRequestException;

}
