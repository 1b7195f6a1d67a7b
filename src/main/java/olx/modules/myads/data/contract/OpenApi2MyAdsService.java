/*
 * Retrofit contract for the account adverts listing: the API version fills the URL path, while
 * status, page size and page number are sent as query parameters.
 */
package olx.modules.myads.data.contract;

import olx.modules.myads.data.datasource.openapi2.myad.OpenApi2MyAdListResponse;

import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

public interface OpenApi2MyAdsService {

    @GET("/api/{apiVersion}/account/adverts")
    OpenApi2MyAdListResponse getMyAdsList(@Path("apiVersion") String apiVersion,
            @Query("status") String query,
            @Query("limit") int pageSize,
            @Query("page") int page);
}
