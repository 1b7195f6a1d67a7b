/*
 * Declares two Retrofit GET calls, one for the city list and one for the region list, each putting
 * the given API version into a path segment of its URL.
 */
package olx.modules.location.data.contract;

import olx.modules.location.data.datasource.openapi2.city.OpenApi2CityDataResponse;
import olx.modules.location.data.datasource.openapi2.region.OpenApi2RegionDataResponse;

import retrofit.http.GET;
import retrofit.http.Path;

public interface OpenApi2LocationService{
    @GET("/api/{apiVersion}/cities/")
    OpenApi2CityDataResponse getCities(@Path("apiVersion") String version);

    @GET("/api/{apiVersion}/regions/")
    OpenApi2RegionDataResponse getRegions(@Path("apiVersion") String version);
}
