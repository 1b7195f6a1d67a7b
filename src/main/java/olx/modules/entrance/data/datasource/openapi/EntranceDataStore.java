/*
 * Entrance data store contract: fetchModel turns a request model into a Model and may throw
 * BadRequestException or RetrofitError.
 */
package olx.modules.entrance.data.datasource.openapi;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

import retrofit.RetrofitError;

public interface EntranceDataStore<T extends RequestModel> extends DataStore {

    Model fetchModel(T requestModel) throws BadRequestException, RetrofitError;

}
