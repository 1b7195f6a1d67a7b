/*
 * Loads a single category by letting the data store factory pick a store for the request and
 * returning that store's fetchCategory result for the same request. BadRequestException propagates
 * unchanged, and no state is kept between calls apart from the factory.
 */
package olx.modules.category.data.repository;

import android.support.annotation.NonNull;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.category.data.datasource.CategoryDataStoreFactory;
import olx.modules.category.domain.repository.CategoryRepository;

public class CategoryRepositoryImpl implements CategoryRepository {

    private final CategoryDataStoreFactory dataStoreFactory;

    public CategoryRepositoryImpl(CategoryDataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public Model loadCategory(@NonNull RequestModel requestModel) throws BadRequestException {
        return dataStoreFactory
                .getCategoryStore(requestModel)
                .fetchCategory(requestModel);
    }
}
