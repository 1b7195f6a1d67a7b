/*
 * Contract for a data store, generic over its request model, that fetches an ad list and may fail
 * with a Retrofit error or a bad-request exception.
 */
package olx.modules.listing.data.datasource;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

import retrofit.RetrofitError;

public interface AdListDataStore<T extends RequestModel> extends DataStore {
    Model getAdList(T requestModel) throws RetrofitError, BadRequestException;
}
