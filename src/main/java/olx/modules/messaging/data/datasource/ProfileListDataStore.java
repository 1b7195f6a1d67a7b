/*
 * Contract for fetching profiles for a request of type T; results come back as a ListModel of
 * generic Model items, and callers must handle both RetrofitError and BadRequestException.
 */
package olx.modules.messaging.data.datasource;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.ListModel;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

import retrofit.RetrofitError;

public interface ProfileListDataStore<T extends RequestModel> extends DataStore {

    ListModel<Model> fetchProfileList(T profileRequest) throws RetrofitError, BadRequestException;

}
