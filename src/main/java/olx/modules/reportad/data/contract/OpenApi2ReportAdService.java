/*
 * Declares the Retrofit endpoints for reporting an ad and for fetching the list of report reasons,
 * both under an API version path segment. Methods return decoded bodies directly, so callers
 * invoke them synchronously and failures surface as RetrofitError.
 */
package olx.modules.reportad.data.contract;

import olx.modules.reportad.data.datasource.openapi2.getreasons.OpenApi2GetReasonsDataResponse;
import olx.modules.reportad.data.datasource.openapi2.sendreport.OpenApi2SendReportDataResponse;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;

public interface OpenApi2ReportAdService {

    /**
     * Sends the ad id, reason and free text as form-encoded fields named adID, reason and text.
     */
    @FormUrlEncoded
    @POST("/api/{apiVersion}/ad/apply-abuse/")
    OpenApi2SendReportDataResponse sendReport(@Path("apiVersion") String version, @Field("adID") int advertID, @Field("reason") String reason, @Field("text") String text);

    @GET("/api/{apiVersion}/ad/abuse-reason/")
    OpenApi2GetReasonsDataResponse getReasons(@Path("apiVersion") String version);
}
