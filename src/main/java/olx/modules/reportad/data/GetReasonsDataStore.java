/*
 * Declares the source for report reasons: given a request model, return a list of models, or throw
 * a Retrofit or bad-request error.
 */
package olx.modules.reportad.data;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.ListModel;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

import retrofit.RetrofitError;

public interface GetReasonsDataStore<T extends RequestModel> extends DataStore {

    ListModel<Model> getReasons(T requestModel) throws RetrofitError, BadRequestException;
}
