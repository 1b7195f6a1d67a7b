package olx.modules.category.data.datasource;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

import retrofit.RetrofitError;

/**
 * DataStore for interests data.
 */
public interface SaveInterestsDataStore<T extends RequestModel> extends DataStore {
    /**
     * Save interests data.
     *
     * @param requestModel must implement {@link RequestModel}
     * @return {@link Model} of the result
     * @throws BadRequestException
     */
    Model saveInterests(T requestModel) throws RetrofitError, BadRequestException;

}
