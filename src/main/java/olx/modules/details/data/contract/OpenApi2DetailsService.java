/*
 * Retrofit interface whose getAdDetails call fills both path segments, so version v and id 42
 * request /api/v/advert/42/. The call returns the parsed response directly instead of through a
 * callback.
 */
package olx.modules.details.data.contract;

import olx.modules.details.data.datasource.openapi2.ad.OpenApi2DataResponse;

import retrofit.http.GET;
import retrofit.http.Path;

public interface OpenApi2DetailsService {

    @GET("/api/{apiVersion}/advert/{ad_id}/")
    OpenApi2DataResponse getAdDetails(@Path("apiVersion") String apiVersion, @Path("ad_id") String adId);

}
