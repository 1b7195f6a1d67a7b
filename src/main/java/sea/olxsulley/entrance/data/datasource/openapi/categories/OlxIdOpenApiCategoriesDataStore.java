package sea.olxsulley.entrance.data.datasource.openapi.categories;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.ListModel;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.category.data.datasource.CategoriesDataStore;
import olx.modules.category.data.datasource.openapi.categories.OpenApiCategoriesDataStore;
import olx.modules.category.data.datasource.openapi.categories.OpenApiCategoriesResponse;
import olx.modules.category.data.models.request.CategoryRequestModel;

import retrofit.RetrofitError;

/**
 * Categories data store that falls back to a mapped stored response when the request fails.
 */
public class OlxIdOpenApiCategoriesDataStore extends OpenApiCategoriesDataStore implements
        CategoriesDataStore<CategoryRequestModel> {

    /**
     * Response mapped when the request fails; while it is null, a failed request's error reaches
     * the caller.
     */
    private OpenApiCategoriesResponse categoriesResponse;
    private ApiToDataMapper mapper;

    /**
     * Protected, so only subclasses and this package can construct it; all eight base dependencies
     * are passed as null.
     */
    protected OlxIdOpenApiCategoriesDataStore() {
        super(null, null, null, null, null, null, null, null);
    }

    @Override
    public ListModel<Model> fetchCategories(CategoryRequestModel categoryRequestModel)
            throws BadRequestException {
        // Only RetrofitError and BadRequestException are caught; any other exception from
        // sendRequest reaches the caller.
        ListModel<Model> list = null;
        try {
            // The cast checks only for ListModel at runtime, not the element type.
            list = (ListModel<Model>) super.sendRequest(categoryRequestModel);
        } catch (RetrofitError | BadRequestException e) {
            if (categoriesResponse == null) {
                throw e;
            }
            list = mapper.transform(categoriesResponse).cast(ListModel.class);
        }
        return list;
    }
}
