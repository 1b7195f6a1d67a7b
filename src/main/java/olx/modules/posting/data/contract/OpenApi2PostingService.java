/*
 * Retrofit 1 service that declares the HTTP calls for reading, creating and updating ads,
 * uploading and deleting ad images, and fetching category and price suggestions. Every path begins
 * with an {apiVersion} segment, filled from each method's first argument. Each method returns its
 * response type directly, so Retrofit runs it synchronously on the calling thread and signals
 * failures with RetrofitError. Images go either to temporary storage, addressed by a temporary key
 * and a slot, or to storage tied to an existing ad id. The image call used depends on whether an
 * ad id exists.
 */
package olx.modules.posting.data.contract;

import android.support.annotation.Nullable;

import olx.modules.posting.data.datasource.openapi2.ad.OpenApi2DataResponse;
import olx.modules.posting.data.datasource.openapi2.imagedelete.OpenApi2ImageDeleteDataResponse;
import olx.modules.posting.data.datasource.openapi2.imageupload.OpenApi2ImageUploadDataResponse;
import olx.modules.posting.data.datasource.openapi2.postad.OpenApi2AdDataRequest;
import olx.modules.posting.data.datasource.openapi2.recommendation.OpenApi2RecommendationDataResponse;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Part;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.mime.TypedFile;

/**
 * Retrofit interface definition for work with storing ads using open api v2
 */
public interface OpenApi2PostingService {
    /**
     * Both getAdDetails overloads share one URL shape: the int form puts a numeric id in the last
     * segment, and the String form puts a slug there.
     */
    @GET (value = "/api/{apiVersion}/advert/{ad_id}/")
    OpenApi2DataResponse getAdDetails(
            @Path (value = "apiVersion") String apiVersion,
            @Path(value = "ad_id") int adId);

    @GET (value = "/api/{apiVersion}/advert/{slug}/")
    OpenApi2DataResponse getAdDetails(
            @Path (value = "apiVersion") String apiVersion,
            @Path(value = "slug") String slug);

    /**
     * Creates an ad; the request object becomes the body through the RestAdapter's converter, and
     * the response has the same type as getAdDetails.
     */
    @POST(value = "/api/{apiVersion}/account/advert/")
    OpenApi2DataResponse postAd(
            @Path(value = "apiVersion") String apiVersion,
            @Body OpenApi2AdDataRequest mOpenApi2AdDataRequest
    );

    /**
     * Updates an existing ad in place; the id goes in the path and the full request object in the
     * body.
     */
    @PUT(value = "/api/{apiVersion}/account/advert/{adId}/")
    OpenApi2DataResponse updateAd(
            @Path(value = "apiVersion") String apiVersion,
            @Path(value = "adId") int ad_id,
            @Body OpenApi2AdDataRequest mOpenApi2AdDataRequest
    );

    /**
     * Multipart upload to temporary storage; a null temporaryKey or slot leaves that part out of
     * the request.
     */
    @Multipart
    @POST(value = "/api/{apiVersion}/account/temporary-image-storage/")
    OpenApi2ImageUploadDataResponse uploadImage(
            @Path(value = "apiVersion") String apiVersion,
            @Nullable @Part(value = "temporary_key") Integer temporaryKey,
            @Nullable @Part(value = "slot") Integer slot,
            @Part(value = "file") TypedFile file
    );


    /**
     * Upload for an ad that already has an id, so no temporary key part is sent.
     */
    @Multipart
    @POST(value = "/api/{apiVersion}/account/image-storage/{adId}/")
    OpenApi2ImageUploadDataResponse uploadImageWithAdId(
            @Path(value = "apiVersion") String apiVersion,
            @Path(value = "adId") int adId,
            @Nullable @Part(value = "slot") Integer slot,
            @Part(value = "file") TypedFile file
    );

    /**
     * slot is a primitive int, so it is always sent as a query parameter.
     */
    @DELETE(value = "/api/{apiVersion}/account/temporary-image-storage/{temporary_key}/")
    OpenApi2ImageDeleteDataResponse deleteImage(
            @Path(value = "apiVersion") String apiVersion,
            @Path(value = "temporary_key") int temporaryKey,
            @Query(value = "slot") int slot
    );

    /**
     * The argument named temporaryKey fills the {adId} path segment here.
     */
    @DELETE(value = "/api/{apiVersion}/account/image-storage/{adId}/")
    OpenApi2ImageDeleteDataResponse deleteImageWithAdId(
            @Path(value = "apiVersion") String apiVersion,
            @Path(value = "adId") int temporaryKey,
            @Query(value = "slot") int slot
    );

    /**
     * The title goes out as the query parameter, and the lat and lon doubles are always included.
     */
    @GET(value = "/api/{apiVersion}/suggestion/all/")
    OpenApi2RecommendationDataResponse getCategoryAndPriceRecommendation(
            @Path(value = "apiVersion") String apiVersion,
            @Query("query") String title,
            @Query("lat") double lat,
            @Query("lon") double lon
    );

    /**
     * Price-only suggestion for a known category id at the given coordinates.
     */
    @GET(value = "/api/{apiVersion}/suggestion/price/")
    OpenApi2RecommendationDataResponse getPriceRecommendation(
            @Path(value = "apiVersion") String apiVersion,
            @Query("category_id") int categoryId,
            @Query("lat") double lat,
            @Query("lon") double lon
    );


}
