/*
 * Declares the Retrofit contract for three phone-verification calls: sending an SMS token,
 * checking a token, and asking whether a number is verified. Each method is a blocking POST with a
 * form-encoded body. The apiVersion argument fills the {apiVersion} path segment, so "v2" turns
 * the first path into /api/v2/phone/send-token/.
 */
package olx.modules.phoneverification.data.contract;

import olx.modules.phoneverification.data.datasource.openapi2.getsmstoken.OpenApi2GetSMSTokenDataResponse;
import olx.modules.phoneverification.data.datasource.openapi2.isverified.OpenApi2PhoneIsVerifiedDataResponse;
import olx.modules.phoneverification.data.datasource.openapi2.verifysmstoken.OpenApi2VerifySMSTokenDataResponse;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;
import retrofit.http.Path;

public interface OpenApi2UserVerificationService {

  @FormUrlEncoded
  @POST("/api/{apiVersion}/phone/send-token/")
  OpenApi2GetSMSTokenDataResponse getSMSToken(@Path("apiVersion") String apiVersion, @Field("phone_number") String phoneNumber);

  @FormUrlEncoded
  @POST("/api/{apiVersion}/phone/verify-token/")
  OpenApi2VerifySMSTokenDataResponse verifySMSToken(@Path("apiVersion") String apiVersion, @Field("phone_number") String phoneNumber, @Field("sms_token") String smsToken);

  /**
   * Unlike the two token calls, this one identifies the user by id and sends the number under
   * mobile_phone_number, on the same path as the OpenApi contract.
   */
  @FormUrlEncoded
  @POST("/api/{apiVersion}/phone/isverified/")
  OpenApi2PhoneIsVerifiedDataResponse isVerified(@Path("apiVersion") String apiVersion, @Field("user_id") int userId, @Field("mobile_phone_number") String mobilePhoneNumber);
}
