/*
 * Contract for fetching ads for a request of type T; callers get a generic Model back and must
 * handle both RetrofitError and BadRequestException.
 */
package olx.modules.messaging.data.datasource;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

import retrofit.RetrofitError;

public interface AdListDataStore<T extends RequestModel> extends DataStore {

    Model fetchAdList(T adRequest) throws RetrofitError, BadRequestException;

}
