/*
 * Retrofit interface for the OAuth token endpoint, where every method is a form-encoded POST to
 * the same versioned path. The methods differ only in which credential fields they send, and each
 * one blocks and returns the parsed AccessTokenResponse. apiVersion fills the path segment, while
 * client id, client secret and grant type go into every body. Failures reach the caller as
 * RetrofitError.
 */
package olx.modules.openapi.data.oauth.net;

import olx.modules.openapi.data.oauth.responses.AccessTokenResponse;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;
import retrofit.http.Path;

public interface OAuthOlxService {


    /**
     * Device grant: sends the device id and device token, which OAuthApiModule maps from its two
     * credentials when the grant type is device.
     */
    @FormUrlEncoded
    @POST("/api/{apiVersion}/oauth/token/")
    AccessTokenResponse getAccessTokenByDevice(
            @Path("apiVersion") String apiVersion,
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            @Field("device_id") String deviceId,
            @Field("device_token") String deviceToken,
            @Field("grant_type") String grantType
    );

    @FormUrlEncoded
    @POST("/api/{apiVersion}/oauth/token/")
    AccessTokenResponse getAccessTokenByPartner(
            @Path("apiVersion") String apiVersion,
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            @Field("partner_code") String partnerCode,
            @Field("partner_secret") String partnerSecret,
            @Field("grant_type") String grantType
    );


    /**
     * The user credential goes into the username field.
     */
    @FormUrlEncoded
    @POST("/api/{apiVersion}/oauth/token/")
    AccessTokenResponse getAccessTokenByPassword(
            @Path("apiVersion") String apiVersion,
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            @Field("username") String username,
            @Field("password") String password,
            @Field("grant_type") String grantType
    );


    /**
     * Sends the email and password together with the i2 token; BaseOAuthManager passes its
     * userCredential as the email.
     */
    @FormUrlEncoded
    @POST("/api/{apiVersion}/oauth/token/")
    AccessTokenResponse getAccessTokenByI2Token(
            @Path("apiVersion") String apiVersion,
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            @Field("email") String email, @Field("password") String password,
            @Field("i2token") String i2Token,
            @Field("grant_type") String grantType
    );


    // The Facebook token is sent in the "token" field
    @FormUrlEncoded
    @POST("/api/{apiVersion}/oauth/token/")
    AccessTokenResponse getAccessTokenByFacebookToken(
            @Path("apiVersion") String apiVersion,
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            @Field("i2token") String i2Token,
            @Field("token") String facebookToken,
            @Field("grant_type") String grantType
    );


    // The Google sign-in token is sent in the "token" field
    @FormUrlEncoded
    @POST("/api/{apiVersion}/oauth/token/")
    AccessTokenResponse getAccessTokenByGoogleSingInToken(
            @Path("apiVersion") String apiVersion,
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            @Field("i2token") String i2Token,
            @Field("token") String GoogleSignInToken,
            @Field("grant_type") String grantType
    );


    /**
     * Needs only the refresh token besides the client pair; BaseOAuthManager always passes
     * refresh_token as the grant type here.
     */
    @FormUrlEncoded
    @POST("/api/{apiVersion}/oauth/token/")
    AccessTokenResponse refreshAccessToken(
            @Path("apiVersion") String apiVersion,
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            @Field("refresh_token") String refreshToken,
            @Field("grant_type") String grantType
    );
}
