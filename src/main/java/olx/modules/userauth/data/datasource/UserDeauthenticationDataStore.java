/*
 * Data-store contract for logging a user out. It turns a request model into a DeauthModel and
 * throws RetrofitError or BadRequestException on failure.
 */
package olx.modules.userauth.data.datasource;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.RequestModel;
import olx.modules.userauth.data.model.response.DeauthModel;

import retrofit.RetrofitError;

public interface UserDeauthenticationDataStore extends DataStore{
    DeauthModel deauthenticate(RequestModel request) throws RetrofitError, BadRequestException;
}
