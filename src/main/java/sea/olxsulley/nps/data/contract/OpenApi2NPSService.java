/*
 * Retrofit contract for the alert-message endpoint. It is a GET whose path carries the API version
 * and whose query carries the build number, server message id and device string.
 */
package sea.olxsulley.nps.data.contract;

import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

import sea.olxsulley.nps.data.datasource.openapi2.OpenApi2NPSDataResponse;

public interface OpenApi2NPSService {

    /**
     * With a plain return type, Retrofit 1 runs this on the calling thread and throws
     * RetrofitError on failure.
     */
    @GET("/api/{apiVersion}/alert/message/")
    OpenApi2NPSDataResponse getNPS(@Path("apiVersion") String apiVersion,
                                   @Query("build") int build,
                                   @Query("server_message") int server_message,
                                   @Query("device") String device);
}
