package olx.modules.profile.data.datasource;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.profile.data.model.request.DeleteAvatarRequestModel;

import retrofit.RetrofitError;

/**
 * Data store contract for deleting the avatar. load takes the concrete request model, not the type
 * parameter T.
 */
public interface DeleteAvatarDataStore<T extends RequestModel> extends DataStore {
    /**
     * Loads the model for the given request.
     *
     * @param requestModel containing the model used to delete the avatar
     * @return the resulting model
     */
    Model load(DeleteAvatarRequestModel requestModel) throws RetrofitError,BadRequestException;
}
