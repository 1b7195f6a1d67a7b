package olx.modules.category.data.datasource;

import java.io.IOException;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.ListModel;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

import retrofit.RetrofitError;

/**
 * DataStore for category list data.
 */
public interface CategoriesDataStore<T extends RequestModel> extends DataStore {

    /**
     * Fetch category list data.
     *
     * @param requestModel must implement {@link RequestModel}
     *
     * @return {@link ListModel} of the categories
     * @throws BadRequestException
     */
    ListModel<Model> fetchCategories(T requestModel) throws RetrofitError, BadRequestException, IOException;
}
