/*
 * Retrofit interface for the messaging endpoints: sending a message about an ad, fetching ads and
 * profiles by id, and uploading a chat image. Each method returns its response object directly, so
 * Retrofit runs the call on the calling thread and reports failures by throwing RetrofitError.
 * Every path begins with the apiVersion segment, taken from the first argument.
 */
package olx.modules.messaging.data.contract;

import android.support.annotation.NonNull;

import olx.modules.messaging.data.datasource.openapi2.adlist.OpenApi2AdListResponse;
import olx.modules.messaging.data.datasource.openapi2.profilelist.OpenApi2ProfileListResponse;
import olx.modules.messaging.data.datasource.openapi2.sendmessagetolegacy.OpenApi2SendMessageToLegacyResponse;
import olx.modules.messaging.data.datasource.openapi2.uploadimage.OpenApi2UploadImageResponse;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.Path;
import retrofit.mime.TypedFile;

public interface OpenApi2MessageService {

    /**
     * Sent as a form-encoded body; the int ids go out as their decimal text next to the message.
     */
    @FormUrlEncoded
    @POST("/api/{apiVersion}/message/")
    OpenApi2SendMessageToLegacyResponse sendMessageToLegacy(@Path("apiVersion") @NonNull String apiVersion,
                                                            @Field("receiver_id") int receiverId,
                                                            @Field("ad_id") int adId,
                                                            @Field("message") @NonNull String message);

    /**
     * All requested ids travel in the single ad_ids path segment, in whatever format the caller
     * builds into adIds.
     */
    @GET("/api/{apiVersion}/advertbyids/{ad_ids}/")
    OpenApi2AdListResponse getFilteredAdList(@Path("apiVersion") @NonNull String apiVersion,
                                             @Path("ad_ids") @NonNull String adIds);

    /**
     * Same shape as the ad lookup, keyed by the profile_ids segment.
     */
    @GET("/api/{apiVersion}/account/profilebyids/{profile_ids}/")
    OpenApi2ProfileListResponse getFilteredProfileList(@Path("apiVersion") @NonNull String apiVersion,
                                                       @Path("profile_ids") @NonNull String profileIds);

    /**
     * Multipart body with two parts, the advert id and the file, whose content and mime type come
     * from the TypedFile; the thread id goes in the path.
     */
    @Multipart
    @POST("/api/{apiVersion}/account/chat/image/{thread_id}/")
    OpenApi2UploadImageResponse uploadPhoto(@Path("apiVersion") @NonNull String apiVersion,
                                            @Path("thread_id") @NonNull String threadId,
                                            @Part("advert_id") @NonNull int adId,
                                            @Part("file") @NonNull TypedFile image);
}
