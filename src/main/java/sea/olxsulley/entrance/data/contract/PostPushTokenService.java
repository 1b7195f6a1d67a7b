/*
 * Declares the Retrofit endpoint that registers a device's push token. It is synchronous, because
 * it returns the parsed reply rather than taking a callback.
 */
package sea.olxsulley.entrance.data.contract;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;
import retrofit.http.Path;

import sea.olxsulley.entrance.data.datasource.openapi.pushtoken.PostPushTokenDataResponse;

public interface PostPushTokenService
{
    @FormUrlEncoded
    @POST("/api/{version}/device/register/")
    PostPushTokenDataResponse postPushToken(@Path("version") String apiVersion, @Field("device_id") String deviceId, @Field("device_type")String deviceType, @Field("push_token")String pushToken, @Field("push_token_type") String pushTokenType);
}
