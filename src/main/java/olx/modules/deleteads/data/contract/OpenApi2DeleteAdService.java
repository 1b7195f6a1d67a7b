/*
 * Declares a synchronous Retrofit DELETE of one advert, with the API version and the ad id filled
 * into the URL path.
 */
package olx.modules.deleteads.data.contract;

import olx.modules.deleteads.data.datasource.openapi2.OpenApi2DeleteAdResponse;

import retrofit.http.DELETE;
import retrofit.http.Path;

public interface OpenApi2DeleteAdService {

    @DELETE("/api/{apiVersion}/account/advert/{ad_id}/")
    OpenApi2DeleteAdResponse deleteAd(@Path("apiVersion") String apiVersion, @Path("ad_id") int adId);
}
