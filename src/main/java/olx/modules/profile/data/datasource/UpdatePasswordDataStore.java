package olx.modules.profile.data.datasource;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.profile.data.model.request.UpdatePasswordRequestModel;

import retrofit.RetrofitError;

public interface UpdatePasswordDataStore<T extends RequestModel> extends DataStore {
    /**
     * Loads the model for the given request.
     *
     * @param requestModel containing the model used to update the password
     * @return the resulting model
     */
    Model load(UpdatePasswordRequestModel requestModel) throws RetrofitError,BadRequestException;
}
