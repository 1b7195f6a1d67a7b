package olx.modules.category.data.contract;

import olx.modules.category.data.datasource.openapi.categories.OpenApiCategoriesResponse;
import olx.modules.category.data.datasource.openapi.category.OpenApiCategoryResponse;

import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

/**
 * Retrofit contract for the category endpoints. Here a single category is fetched under the plural
 * categories path.
 */
public interface OpenApiCategoryService {

    /**
     * Passes all as a query parameter, while getAllCategories hardcodes all=1 in its path.
     */
    @GET("/api/{apiVersion}/categories/")
    OpenApiCategoriesResponse getCategories(@Path("apiVersion") String apiVersion,
                                            @Query("all") int allCategories);

    /**
     * This method retrieves all categories from the server
     *
     * @return All categories from the backend
     */
    @GET("/api/{apiVersion}/categories/?all=1")
    OpenApiCategoriesResponse getAllCategories(@Path("apiVersion") String apiVersion);

    /**
     * This method retrieves the category by id
     *
     * @param id ID of the category to retrieve
     * @return Category
     */
    @GET("/api/{apiVersion}/categories/{categoryId}")
    OpenApiCategoryResponse getCategory(@Path("apiVersion") String apiVersion,
                                        @Path("categoryId") int id);
}
