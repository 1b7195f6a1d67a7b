package olx.modules.category.data.contract;

import olx.modules.category.data.datasource.openapi2.getinterests.OpenApi2GetInterestsDataResponse;
import olx.modules.category.data.datasource.openapi2.saveinterests.OpenApi2SaveInterestsDataResponse;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;

/**
 * Retrofit contract for the user's interests. Saving posts the whole selection as one form-encoded
 * categories string, so callers serialize it first.
 */
public interface OpenApi2InterestService {
    /**
     * This method retrieves the interests of the user from the server
     */
    @GET("/api/{apiVersion}/interests/")
    OpenApi2GetInterestsDataResponse getInterests(@Path("apiVersion") String apiVersion);

    /**
     * This method sends the interests from the user to the server
     * @param interests Interests selected by the user
     */
    @FormUrlEncoded
    @POST("/api/{apiVersion}/interests/")
    OpenApi2SaveInterestsDataResponse saveInterests(@Path("apiVersion") String apiVersion,
                                                    @Field("categories") String interests);

}
