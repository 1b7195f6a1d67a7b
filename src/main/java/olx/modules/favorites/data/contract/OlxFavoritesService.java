/*
 * Declares the Retrofit endpoints for an account's favorite ads: posting an ad id to add it,
 * fetching one page of favorites, and deleting one by ad id. Each call puts the API version in the
 * path and returns a parsed body directly, so calls block the calling thread.
 */
package olx.modules.favorites.data.contract;

import olx.modules.favorites.data.datasource.openapi2.addfavorite.OpenApi2AddFavoriteDataResponse;
import olx.modules.favorites.data.datasource.openapi2.adlist.OpenApi2AdListResponse;
import olx.modules.favorites.data.datasource.openapi2.removefavorite.OpenApi2RemoveFavoriteDataResponse;

import retrofit.http.DELETE;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

public interface OlxFavoritesService
{

    /**
     * Sends the ad id as the form field ad_id.
     */
    @POST("/api/{apiVersion}/account/favorites/")
    @FormUrlEncoded
    OpenApi2AddFavoriteDataResponse addFavoriteAds(@Path("apiVersion") String version, @Field("ad_id") int adId);

    /**
     * limit is the page size and page picks which page to fetch.
     */
    @GET("/api/{apiVersion}/account/favorites/")
    OpenApi2AdListResponse getFavoriteListing(@Path("apiVersion") String version, @Query("limit") int limit, @Query("page") int page);

    @DELETE("/api/{apiVersion}/account/favorites/{adId}/")
    OpenApi2RemoveFavoriteDataResponse removeFavoriteAds(@Path("apiVersion") String version, @Path("adId") int adId);

}
