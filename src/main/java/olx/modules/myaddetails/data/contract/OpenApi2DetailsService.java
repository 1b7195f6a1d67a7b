/*
 * Declares a Retrofit call that fetches one advert's details by API version and ad id, always
 * sending skip_count_pageview=1.
 */
package olx.modules.myaddetails.data.contract;

import olx.modules.myaddetails.data.datasource.openapi2.myaddetails.OpenApi2DataResponse;

import retrofit.http.GET;
import retrofit.http.Path;

public interface OpenApi2DetailsService {

    @GET("/api/{apiVersion}/advert/{ad_id}/?skip_count_pageview=1")
    OpenApi2DataResponse getAdDetails(@Path("apiVersion") String apiVersion, @Path("ad_id") String adId);
}
