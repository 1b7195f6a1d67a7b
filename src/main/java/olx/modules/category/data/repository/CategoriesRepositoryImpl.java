/*
 * Loads the category list by asking the data store factory for the offline store that fits the
 * request and passing the same request on to its fetchCategories. BadRequestException and
 * IOException from the store reach the caller unchanged; the repository adds no caching or mapping
 * of its own.
 */
package olx.modules.category.data.repository;

import android.support.annotation.NonNull;

import java.io.IOException;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.ListModel;
import olx.data.responses.Model;
import olx.modules.category.data.datasource.CategoriesDataStoreFactory;
import olx.modules.category.data.models.request.OfflineRequestModel;
import olx.modules.category.domain.repository.CategoriesRepository;

public class CategoriesRepositoryImpl implements CategoriesRepository {

    private final CategoriesDataStoreFactory dataStoreFactory;

    public CategoriesRepositoryImpl(CategoriesDataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public ListModel<Model> loadCategories(@NonNull OfflineRequestModel requestModel)
            throws BadRequestException, IOException {
        return dataStoreFactory
                .getOfflineStore(requestModel)
                .fetchCategories(requestModel);
    }
}
