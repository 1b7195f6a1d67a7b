/*
 * Declares the profile endpoints that Retrofit turns into blocking HTTP calls. Each method fills
 * the {apiVersion} path segment from its first argument and returns the JSON reply converted into
 * the named response class. An HTTP or network failure surfaces as RetrofitError, which
 * OpenApi2DeleteAvatarDataStore turns into a bad-request body through getBadRequestBody.
 */
package olx.modules.profile.data.contract;

import olx.modules.profile.data.datasource.openapi2.deleteavatar.OpenApi2DeleteAvatarDataResponse;
import olx.modules.profile.data.datasource.openapi2.forgotpassword.OpenApi2ForgotPasswordDataResponse;
import olx.modules.profile.data.datasource.openapi2.updateavatar.OpenApi2UpdateAvatarDataResponse;
import olx.modules.profile.data.datasource.openapi2.updatepassword.OpenApi2UpdatePasswordDataResponse;
import olx.modules.profile.data.datasource.openapi2.viewprofile.OpenApi2ViewProfileDataResponse;

import retrofit.http.DELETE;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.Path;
import retrofit.mime.TypedFile;

/**
 * Retrofit interface for the profile related apis.
 */
public interface OlxProfileService {

    /**
     * This api will call for forgot password
     *
     * @param email      account email to send the password reset token to
     */
    @FormUrlEncoded
    @POST("/api/{apiVersion}/account/forgotPassword/requestToken/")
    OpenApi2ForgotPasswordDataResponse forgotPassword(@Path("apiVersion") String apiVersion,
                                                      @Field("email") String email);

    /**
     * Sends the old password, the new one and its confirmation as the form fields oldpassword,
     * newpassword and conpassword, passed through without any check in this interface.
     */
    @FormUrlEncoded
    @POST("/api/{apiVersion}/account/changePassword/")
    OpenApi2UpdatePasswordDataResponse updatePassword(@Path("apiVersion") String apiVersion,
                                                      @Field("oldpassword") String old,
                                                      @Field("newpassword") String newPassword,
                                                      @Field("conpassword") String confirmPassword);

    /**
     * Fetches the account profile with a plain GET that carries nothing besides the version in the
     * path.
     */
    @GET("/api/{apiVersion}/account/profile/")
    OpenApi2ViewProfileDataResponse getProfileData(@Path("apiVersion") String apiVersion);

    /**
     * Uploads the avatar as a multipart part named file, with the TypedFile supplying both the
     * bytes and their MIME type.
     */
    @Multipart
    @POST("/api/{apiVersion}/account/avatar/")
    OpenApi2UpdateAvatarDataResponse updateAvatar(@Path("apiVersion") String apiVersion,
                                                  @Part("file") TypedFile avatarFile);

    /**
     * Uses the same path that updateAvatar posts to but with DELETE; the reply's data payload is
     * what OpenApi2DeleteAvatarDataMapper maps.
     */
    @DELETE("/api/{apiVersion}/account/avatar/")
    OpenApi2DeleteAvatarDataResponse removeAvatar(@Path("apiVersion") String apiVersion);

    /**
     * Shares the account/update endpoint with updateUserName but sends only default_phone; the
     * reply has the same shape as getProfileData.
     */
    @FormUrlEncoded
    @POST("/api/{apiVersion}/account/update/")
    OpenApi2ViewProfileDataResponse updatePhoneNumber(@Path("apiVersion") String apiVersion,
                                                      @Field("default_phone") String phoneNumber);

    /**
     * Same endpoint as updatePhoneNumber, sending only default_person, so each call changes a
     * single profile field.
     */
    @FormUrlEncoded
    @POST("/api/{apiVersion}/account/update/")
    OpenApi2ViewProfileDataResponse updateUserName(@Path("apiVersion") String apiVersion,
                                                   @Field("default_person") String userName);


}
