/*
 * Retrofit interface with three synchronous methods that all send GET to the same adverts path,
 * with the API version placed in the path. The methods differ only in the query parameters they
 * attach: none, a region/city filter, or a coordinate and distance.
 */
package olx.modules.listing.data.contract;

import olx.modules.listing.data.datasource.openapi2.adlist.OpenApi2AdListResponse;

import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

public interface OpenApi2ListingService {

    /**
     * Sends no query parameters, only the version in the path; the data store uses this when its
     * request model is null.
     */
    @GET("/api/{apiVersion}/adverts/")
    OpenApi2AdListResponse getAdList
            (@Path("apiVersion") String apiVersion);

    /**
     * Region/city search. The primitive timestamp, limit and page are always sent, zero included.
     * Null String arguments are left out of the URL by Retrofit.
     */
    @GET("/api/{apiVersion}/adverts/")
    OpenApi2AdListResponse getAdListByCity
            (@Path("apiVersion") String apiVersion,
             @Query("timestamp") long timestampMilis,
             @Query("q") String query,
             @Query("user_id") String userId,
             @Query("category_id") String categoryId,
             @Query("sortby") String sortBy,
             @Query("sortdirection") String sortDirection,
             @Query("limit") int limit,
             @Query("page") int page,
             @Query("region_id") String regionId,
             @Query("city_id") String cityId,
             @Query("top_listing") String topListing,
             @Query("params") String searchParams);

    /**
     * Nearby search. It takes the same parameters as the city call, except that region and city
     * are replaced by a coordinate string and an integer distance.
     */
    @GET("/api/{apiVersion}/adverts/")
    OpenApi2AdListResponse getAdListByNearbyLocation
            (@Path("apiVersion") String apiVersion,
             @Query("timestamp") long timestampMilis,
             @Query("q") String query,
             @Query("user_id") String userId,
             @Query("category_id") String categoryId,
             @Query("sortby") String sortBy,
             @Query("sortdirection") String sortDirection,
             @Query("limit") int limit,
             @Query("page") int page,
             @Query("coordinate") String coordinate,
             @Query("distance") int distance,
             @Query("top_listing") String topListing,
             @Query("params") String searchParams);
}
