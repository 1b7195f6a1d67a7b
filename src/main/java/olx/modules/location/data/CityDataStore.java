/*
 * Declares the loading contract for city stores: a request model goes in, and a list of models
 * comes back or a network or bad-request error is thrown.
 */
package olx.modules.location.data;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.ListModel;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

import retrofit.RetrofitError;

public interface CityDataStore<T extends RequestModel> extends DataStore {
    ListModel<Model> load(T query) throws RetrofitError, BadRequestException;
}
