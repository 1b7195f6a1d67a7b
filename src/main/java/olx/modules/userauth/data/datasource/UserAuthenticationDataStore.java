/*
 * Data-store contract for signing a user in. It turns a request model into an AuthModel and throws
 * RetrofitError or BadRequestException on failure.
 */
package olx.modules.userauth.data.datasource;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.RequestModel;
import olx.modules.userauth.data.model.response.AuthModel;

import retrofit.RetrofitError;

public interface UserAuthenticationDataStore extends DataStore{
    AuthModel authenticate(RequestModel request) throws RetrofitError, BadRequestException;
}
