/*
 * Declares the Retrofit REST endpoints for listing and applying ad promotions and for paywall
 * slots, options and purchases. Each method returns its response object directly, so every call
 * blocks and must run off Android's main thread.
 */
package olx.modules.promote.data.contract;

import olx.modules.promote.data.datasource.openapi2.applypaywall.OpenApi2ApplyPaywallDataResponse;
import olx.modules.promote.data.datasource.openapi2.applypromo.OpenApi2ApplyPromoDataResponse;
import olx.modules.promote.data.datasource.openapi2.listingpaywall.OpenApi2ListingPaywallDataResponse;
import olx.modules.promote.data.datasource.openapi2.listingpaywalloptions.OpenAPi2ListingPaywallOptionsDataResponse;
import olx.modules.promote.data.datasource.openapi2.listingpromo.OpenApi2ListingPromoDataResponse;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

public interface OlxPromoteAdsService {
    /**
     * The {apiVersion} and {ad_id} path segments are filled from the arguments, so one interface
     * serves any API version the caller passes.
     */
    @GET("/api/{apiVersion}/ad/list-promotion/{ad_id}/")
    OpenApi2ListingPromoDataResponse getPromoList(@Path("apiVersion") String apiVersion,@Path("ad_id") String adId);

    @FormUrlEncoded
    @POST("/api/{apiVersion}/ad/apply-promotion/")
    OpenApi2ApplyPromoDataResponse applyPromo(@Path("apiVersion") String apiVersion,
                                          @Field("ad_id") String adId, @Field("promo_code") String promoCode,
                                          @Field("total_amount") double totalAmount);

    /**
     * category_id and coordinate travel as URL query parameters.
     */
    @GET("/api/{apiVersion}/paywall/check-slots/")
    OpenApi2ListingPaywallDataResponse getPaywallData(@Path("apiVersion") String apiVersion, @Query("category_id") int categoryId,
                                              @Query("coordinate") String coordinate);

    @FormUrlEncoded
    @POST("/api/{apiVersion}/paywall/buy-product/")
    OpenApi2ApplyPaywallDataResponse applyPaywall(@Path("apiVersion") String apiVersion,
                                              @Field("product_bundles_id") int bundlesId);

    /**
     * This takes only the API version, and no ad or category narrows the request.
     */
    @GET("/api/{apiVersion}/paywall/option/categories")
    OpenAPi2ListingPaywallOptionsDataResponse getPaywallDataOptions(@Path("apiVersion") String apiVersion);

}
