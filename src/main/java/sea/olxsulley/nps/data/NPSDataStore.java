/*
 * Contract for a data store that turns a request model into a response Model, letting HTTP and
 * bad-request errors reach the caller.
 */
package sea.olxsulley.nps.data;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

import retrofit.RetrofitError;

public interface NPSDataStore<T extends RequestModel> extends DataStore {
    Model fetchModel(T requestModel) throws RetrofitError, BadRequestException;
}
