/*
 * Contract for a store that fetches one page of the account's favorite ads; network failures
 * surface as RetrofitError and rejected requests as BadRequestException.
 */
package olx.modules.favorites.data.datasource;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.favorites.data.model.request.ListingFavoriteRequestModel;

import retrofit.RetrofitError;

public interface ListingFavoriteDataStore<T extends RequestModel> extends DataStore
{

    Model listFavorites(ListingFavoriteRequestModel requestModel) throws RetrofitError, BadRequestException;

}
