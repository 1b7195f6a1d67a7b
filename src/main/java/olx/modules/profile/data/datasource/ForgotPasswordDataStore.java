package olx.modules.profile.data.datasource;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.profile.data.model.request.ForgotPasswordRequestModel;

import retrofit.RetrofitError;

/**
 * Data store contract for the forgot password request. load takes ForgotPasswordRequestModel
 * directly rather than T.
 */
public interface ForgotPasswordDataStore<T extends RequestModel> extends DataStore {
    /**
     * Loads the model for the given request.
     *
     * @param requestModel containing the model used to request a password reset
     * @return the resulting model
     */
    Model load(ForgotPasswordRequestModel requestModel) throws RetrofitError,BadRequestException;
}
