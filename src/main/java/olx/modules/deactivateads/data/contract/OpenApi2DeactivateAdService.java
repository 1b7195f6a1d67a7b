/*
 * Declares the Retrofit calls for ad deactivation. Each call is synchronous and puts the API
 * version into the path, and both reason lookups return the same response type.
 */
package olx.modules.deactivateads.data.contract;

import olx.modules.deactivateads.data.datasource.openapi2.OpenApi2DeactivateReasonsResponseList;
import olx.modules.deactivateads.data.datasource.openapi2.OpenApi2DeactivateResponse;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;

public interface OpenApi2DeactivateAdService {

    /**
     * The path matches getDeactivateAdReasons but always adds the query success=1.
     */
    @GET("/api/{apiVersion}/account/deactivate/ad/reasons?success=1")
    OpenApi2DeactivateReasonsResponseList getSetSoldReasons(@Path("apiVersion") String apiVersion);

    @GET("/api/{apiVersion}/account/deactivate/ad/reasons")
    OpenApi2DeactivateReasonsResponseList getDeactivateAdReasons(@Path("apiVersion") String apiVersion);

    /**
     * The ad id goes into the path, while the reason id and description are sent as form-encoded
     * POST body fields.
     */
    @FormUrlEncoded
    @POST("/api/{apiVersion}/account/deactivate/ad/{ad_id}/")
    OpenApi2DeactivateResponse deactivateAd(@Path("apiVersion") String apiVersion, @Path("ad_id") int adId, @Field("reason_id") int reasonId, @Field("description") String reasonText);
}
