package olx.modules.category.data.datasource;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

import retrofit.RetrofitError;

/**
 * DataStore for interests data.
 */
public interface GetInterestsDataStore<T extends RequestModel> extends DataStore {
    /**
     * Fetch interests data.
     *
     * @param requestModel must implement {@link RequestModel}
     * @return {@link Model} of the interests
     * @throws BadRequestException
     */
    Model fetchInterests(T requestModel) throws RetrofitError, BadRequestException;

}
