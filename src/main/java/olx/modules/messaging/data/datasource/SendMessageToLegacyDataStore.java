/*
 * Contract for sending a message built from a request of type T; the result is a generic Model,
 * and callers must handle RetrofitError and BadRequestException.
 */
package olx.modules.messaging.data.datasource;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

import retrofit.RetrofitError;

public interface SendMessageToLegacyDataStore<T extends RequestModel> extends DataStore {

    Model sendMessageToLegacy(T messageRequest) throws RetrofitError, BadRequestException;

}
