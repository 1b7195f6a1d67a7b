/*
 * Retrofit contract for the entrance endpoint.
 */
package olx.modules.entrance.data.contract;

import olx.modules.entrance.data.datasource.openapi.EntranceResponse;

import retrofit.http.GET;
import retrofit.http.Path;

public interface OlxEntranceService {

    /**
     * apiVersion fills the path segment, so "v2" requests /api/v2/entrance/, and the call returns
     * the parsed body synchronously.
     */
    @GET("/api/{apiVersion}/entrance/")
    EntranceResponse getEntranceData(@Path("apiVersion") String apiVersion);

}
