/*
 * Turns a category-list reply into a ListModel. Each item is passed to the per-category mapper
 * given at construction, and the results are kept in reply order. The output ListModel is shared
 * across calls rather than created per call.
 */
package olx.modules.category.data.datasource.openapi2.categories;

import olx.data.responses.BaseResponse;
import olx.data.responses.ListModel;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.category.data.datasource.openapi2.category.OpenApi2CategoryResponse;
import olx.modules.category.data.models.response.CategoryModel;

public class OpenApi2CategoriesDataMapper implements ApiToDataMapper {

    private final ApiToDataMapper categoryMapper;
    /**
     * One instance is reused for every call, so a list returned earlier changes when mapResponse
     * runs again. Calls must not overlap.
     */
    private final ListModel categories;

    public OpenApi2CategoriesDataMapper(ApiToDataMapper categoryMapper, ListModel categories) {
        this.categoryMapper = categoryMapper;
        this.categories = categories;
    }

    @Override
    public Model transform(BaseResponse response) {
        return mapResponse((OpenApi2CategoriesDataResponse) response);
    }

    /**
     * The ListModel given at construction is cleared and refilled with the results, and that same
     * instance is returned.
     */
    public ListModel<CategoryModel> mapResponse(OpenApi2CategoriesDataResponse response) {
        if (response == null) throw new IllegalArgumentException(this.getClass().toString().toUpperCase() + "- RESPONSE IS NULL");

        categories.getList().clear();
        // An empty results list leaves the shared list empty; a null results list would throw
        // here.
        for (OpenApi2CategoryResponse cat : response.results) {
            // Each element is mapped by categoryMapper, so the element type in the list is
            // whatever that mapper returns.
            categories.getList().add(categoryMapper.transform(cat));
        }

        return categories;
    }
}
