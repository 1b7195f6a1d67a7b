/*
 * Declares the Retrofit contract used by the OpenApi data stores: request an SMS token, verify it,
 * and check whether a phone is verified. Every call is a blocking form-encoded POST that sends
 * user_id and mobile_phone_number, and verify adds the token as sms_token. A failed call throws
 * RetrofitError instead of returning a body.
 */
package olx.modules.phoneverification.data.contract;

import olx.modules.phoneverification.data.datasource.openapi.getsmstoken.OpenApiGetSMSTokenResponse;
import olx.modules.phoneverification.data.datasource.openapi.isverified.OpenApiPhoneIsVerifiedResponse;
import olx.modules.phoneverification.data.datasource.openapi.verifysmstoken.OpenApiVerifySMSTokenResponse;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;
import retrofit.http.Path;

public interface OpenApiUserVerificationService {

  /**
   * OpenApiGetSMSTokenDataStore calls this with the request model's userId and phoneNumber.
   */
  @FormUrlEncoded
  @POST("/api/{apiVersion}/phone/requestToken/")
  OpenApiGetSMSTokenResponse getSMSToken(@Path("apiVersion") String apiVersion, @Field("user_id") int userId, @Field("mobile_phone_number") String mobilePhoneNumber);

  @FormUrlEncoded
  @POST("/api/{apiVersion}/phone/verify/")
  OpenApiVerifySMSTokenResponse verifySMSToken(@Path("apiVersion") String apiVersion, @Field("user_id") int userId, @Field("mobile_phone_number") String mobilePhoneNumber, @Field("sms_token") String smsToken);

  @FormUrlEncoded
  @POST("/api/{apiVersion}/phone/isverified/")
  OpenApiPhoneIsVerifiedResponse isVerified(@Path("apiVersion") String apiVersion, @Field("user_id") int userId, @Field("mobile_phone_number") String mobilePhoneNumber);
}
