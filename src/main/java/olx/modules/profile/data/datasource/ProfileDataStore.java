package olx.modules.profile.data.datasource;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

import retrofit.RetrofitError;

/**
 * Generic profile store. Unlike the other stores here, load takes the type parameter T.
 */
public interface ProfileDataStore<T extends RequestModel> extends DataStore {
    /**
     * Loads the model for the given request.
     *
     * @param requestModel containing the model used to get user profile
     * @return the resulting model
     */
    Model load(T requestModel) throws RetrofitError,BadRequestException;
}
