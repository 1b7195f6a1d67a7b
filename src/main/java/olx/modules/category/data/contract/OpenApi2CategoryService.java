package olx.modules.category.data.contract;

import olx.modules.category.data.datasource.openapi2.categories.OpenApi2CategoriesDataResponse;
import olx.modules.category.data.datasource.openapi2.category.OpenApi2CategoryDataResponse;

import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

/**
 * Retrofit contract for the category endpoints. apiVersion fills the leading path segment, and a
 * single category lives under the singular category path.
 */
public interface OpenApi2CategoryService {

    /**
     * The all value is sent as given, while getAllCategories fixes it to 1 in its path.
     */
    @GET("/api/{apiVersion}/categories/")
    OpenApi2CategoriesDataResponse getCategories(@Path("apiVersion") String apiVersion,
                                                 @Query("all") int allCategories);

    /**
     * This method retrieves all categories from the server
     *
     * @return All categories from the backend
     */
    @GET("/api/{apiVersion}/categories/?all=1")
    OpenApi2CategoriesDataResponse getAllCategories(@Path("apiVersion") String apiVersion);

    /**
     * This method retrieves the category by id
     *
     * @param id ID of the category to retrieve
     * @return Category
     */
    @GET("/api/{apiVersion}/category/{categoryId}")
    OpenApi2CategoryDataResponse getCategory(@Path("apiVersion") String apiVersion,
                                             @Path("categoryId") int id);
}
