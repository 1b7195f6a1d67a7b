package olx.modules.category.data.datasource;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

import retrofit.RetrofitError;

/**
 * DataStore for category data.
 */
public interface CategoryDataStore<T extends RequestModel> extends DataStore {
    /**
     * Fetch category data.
     *
     * @param requestModel must implement {@link RequestModel}
     * @return {@link Model} of the category
     * @throws BadRequestException
     */
    Model fetchCategory(T requestModel) throws RetrofitError, BadRequestException;

}
