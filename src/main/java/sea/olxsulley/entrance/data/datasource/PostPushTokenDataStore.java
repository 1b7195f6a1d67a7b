/*
 * Narrows DataStore to a single fetch keyed by request type T, which returns a Model or throws a
 * Retrofit or bad-request error.
 */
package sea.olxsulley.entrance.data.datasource;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

import retrofit.RetrofitError;

public interface PostPushTokenDataStore<T extends RequestModel> extends DataStore
{
    Model fetchModel(T requestModel) throws RetrofitError, BadRequestException;
}
