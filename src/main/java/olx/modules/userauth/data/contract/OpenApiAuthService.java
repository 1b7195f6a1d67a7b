/*
 * Retrofit contract with one blocking, form-encoded POST to the account logout endpoint. It sends
 * the i2token field and puts the API version into the path.
 */
package olx.modules.userauth.data.contract;

import olx.modules.userauth.data.datasource.openapi.deauth.DeauthenticationResponse;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;
import retrofit.http.Path;

/**
 * Describes interface to work with OpenAPI
 */
public interface OpenApiAuthService {

    @FormUrlEncoded
    @POST("/api/{apiVersion}/account/logout/")
    DeauthenticationResponse logoutWithI2Token(
            @Path("apiVersion") String apiVersion,
            @Field("i2token") String i2token
    );
}
