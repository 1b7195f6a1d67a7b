/*
 * Contract for checking whether a phone is verified: maps a request model to a Model and may throw
 * RetrofitError or BadRequestException.
 */
package olx.modules.phoneverification.data.datasource;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

import retrofit.RetrofitError;

public interface PhoneIsVerifiedDataStore<T extends RequestModel> extends DataStore {

  Model fetchPhoneIsVerified(T requestModel) throws RetrofitError, BadRequestException;
}
