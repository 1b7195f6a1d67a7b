package olx.modules.category.data.contract;

import olx.data.responses.BaseResponse;
import olx.modules.category.data.datasource.openapi.getinterests.OpenApiGetInterestsResponse;
import olx.modules.category.data.datasource.openapi.saveinterests.OpenApiSaveInterestsResponse;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;

/**
 * Retrofit contract for interests. Recommended categories come back as a plain BaseResponse, and
 * saving posts the selection as one form-encoded categories string.
 */
public interface OpenApiInterestService {
    /**
     * This method retrieves the recommended categories from the server
     */
    @GET("/api/{apiVersion}/interests/recommended_categories/")
    BaseResponse getRecommendedCategories(@Path("apiVersion") String apiVersion);

    /**
     * This method retrieves the interests of the user from the server
     */
    @GET("/api/{apiVersion}/interests/")
    OpenApiGetInterestsResponse getInterests(@Path("apiVersion") String apiVersion);

    /**
     * This method sends the interests from the user to the server
     *
     * @param interests Interests selected by the user
     */
    @FormUrlEncoded
    @POST("/api/{apiVersion}/interests/")
    OpenApiSaveInterestsResponse saveInterests(@Path("apiVersion") String apiVersion,
                                               @Field("categories") String interests);

}
