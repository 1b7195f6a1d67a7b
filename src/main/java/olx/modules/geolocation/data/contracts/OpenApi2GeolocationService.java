/*
 * Retrofit interface for the second place API variant. Both lookups also send the caller's
 * coordinates as "at", and getPlaces adds free text as "q" and a radius as "r", passed as a
 * string. Methods return parsed responses directly, so calls block the caller's thread.
 */
package olx.modules.geolocation.data.contracts;

import olx.modules.geolocation.data.datasource.openapi2.getplace.OpenApi2GetPlaceDataResponse;
import olx.modules.geolocation.data.datasource.openapi2.nearbyplaces.OpenApi2NearbyPlacesResponse;
import olx.modules.geolocation.data.models.response.Coordinates;

import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

public interface OpenApi2GeolocationService {
    @GET("/api/{apiVersion}/place/?enable=1")
    OpenApi2GetPlaceDataResponse getPlace(@Path("apiVersion") String apiVersion,
                                          @Query(value = "at", encodeValue = false) Coordinates coordinates,
                                          @Query(value = "source") String source,
                                          @Query(value = "place_id") String placeId);

    @GET("/api/{apiVersion}/places/?enable=1")
    OpenApi2NearbyPlacesResponse getPlaces(@Path("apiVersion") String apiVersion,
                                           @Query(value = "q") String searchQuery,
                                           @Query(value = "at", encodeValue = false) Coordinates coordinates,
                                           @Query(value = "r") String radius,
                                           @Query(value = "source") String source);
}
