/*
 * Retrofit contract for the contact endpoint: countContact sends a form-encoded POST carrying the
 * advert id and blocks until the JSON body is parsed.
 */
package sea.olxsulley.contact.data.contract;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;
import retrofit.http.Path;

import sea.olxsulley.contact.data.datasource.openapi2.OpenApi2ContactDataResponse;

public interface OpenApi2ContactService {
    /**
     * apiVersion fills the {apiVersion} path segment, and advertId is sent as the ad_id form
     * field.
     */
    @FormUrlEncoded @POST("/api/{apiVersion}/advert/contact/")
    OpenApi2ContactDataResponse countContact(
            @Path("apiVersion") String apiVersion,
            @Field("ad_id") int advertId
    );
}
