/*
 * Contract for sources that return an ad-details Model for a request model, implemented by both a
 * cache-backed store and an OpenAPI 2 store.
 */
package olx.modules.details.data.datasource;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

import retrofit.RetrofitError;

public interface AdDetailsDataStore<T extends RequestModel> extends DataStore {

    Model getAdDetails(T requestModel) throws RetrofitError, BadRequestException;

}
