package olx.modules.profile.data.datasource;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.profile.data.model.request.EditProfileRequestModel;

import retrofit.RetrofitError;

/**
 * Data store contract for editing the profile. load takes EditProfileRequestModel directly rather
 * than T.
 */
public interface EditProfileDataStore<T extends RequestModel> extends DataStore {
    /**
     * Loads the model for the given request.
     *
     * @param requestModel containing the model used to edit the user profile
     * @return the resulting model
     */
    Model load(EditProfileRequestModel requestModel) throws RetrofitError,BadRequestException;
}
