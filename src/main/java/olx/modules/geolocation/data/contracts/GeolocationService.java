/*
 * Retrofit interface for place lookups: getPlace fetches one place by id, and getPlaces searches
 * by keyword around coordinates. Both return parsed responses directly, so each call blocks its
 * calling thread. Both send the API version as a path segment plus a fixed enable=1 query.
 */
package olx.modules.geolocation.data.contracts;

import olx.modules.geolocation.data.datasource.openapi.getplace.OpenApiGetPlaceResponse;
import olx.modules.geolocation.data.datasource.openapi.nearbyplaces.OpenApiNearbyPlacesResponse;
import olx.modules.geolocation.data.models.response.Coordinates;

import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

public interface GeolocationService {

    @GET("/api/{apiVersion}/place/?enable=1")
    OpenApiGetPlaceResponse getPlace(@Path("apiVersion") String apiVersion,
                                     @Query(value = "source") String source,
                                     @Query(value = "place_id") String placeId);

    @GET("/api/{apiVersion}/places/?enable=1")
    OpenApiNearbyPlacesResponse getPlaces(@Path("apiVersion") String apiVersion,
                                          @Query(value = "keyword") String keyword,
                                          @Query(value = "coordinates", encodeValue = false) Coordinates coordinates,
                                          @Query(value = "source") String source);
}
