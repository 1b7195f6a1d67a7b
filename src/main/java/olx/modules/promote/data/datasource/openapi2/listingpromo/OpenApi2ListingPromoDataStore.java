/*
 * Loads the promo list for a promo code and puts the mapped promos into the injected response
 * cache. loadListingPromo passes the request to the inherited sendRequest. getResponseFromCloud is
 * the override that fetches, maps and caches, and getBadRequestBody the one that reads a failed
 * call's body as an OpenApi2BadRequestResponse.
 */
package olx.modules.promote.data.datasource.openapi2.listingpromo;

import android.content.Context;
import android.support.annotation.NonNull;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.cache.CacheableResponse;
import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.openapi2.response.OpenApi2BadRequestResponse;
import olx.modules.openapi.data.repository.datasource.OpenApiDataStore;
import olx.modules.promote.data.contract.OlxPromoteAdsService;
import olx.modules.promote.data.datasource.ListingPromoDataStore;
import olx.modules.promote.data.model.request.ListingPromoRequestModel;
import olx.modules.promote.data.model.response.ListingPromoData;

import retrofit.RetrofitError;

/**
 * Loads promos for a code through the configured API version and stores each mapped promo in the
 * shared response cache.
 */
public class OpenApi2ListingPromoDataStore extends OpenApiDataStore
        implements ListingPromoDataStore {
    private final OlxPromoteAdsService promoService;
    /**
     * The constructor accepts a raw ApiToDataMapper, so these type arguments are not checked when
     * the store is built.
     */
    private final ApiToDataMapper<ListingPromoData, BaseResponse> promoMapper;
    private final String apiVersion;
    /**
     * Each successful load adds all of its promos here; nothing in this class removes entries.
     */
    private final CacheableResponse cacheableResponse;


    public OpenApi2ListingPromoDataStore(
            @NonNull Context context, @NonNull String apiVersion, @NonNull CacheableResponse cacheableResponse,
            @NonNull OlxPromoteAdsService promoService, @NonNull OAuthManager oAuthManager,
            @NonNull ApiToDataMapper promoMapper, @NonNull ApiToDataMapper apiToDataMapper) {

        super(context, oAuthManager, apiToDataMapper);
        this.promoService = promoService;
        this.promoMapper = promoMapper;
        this.cacheableResponse=cacheableResponse;
        this.apiVersion = apiVersion;
    }


    @Override
    public Model loadListingPromo(
            ListingPromoRequestModel model) throws RetrofitError, BadRequestException {

        return super.sendRequest(model);
    }

    @Override
    public Model getResponseFromCloud(RequestModel model) {
        // Any RequestModel other than ListingPromoRequestModel throws ClassCastException here.
        return loadPromoList((ListingPromoRequestModel) model);
    }

    /**
     * Fetches by apiVersion and the request's promoCode, maps the inner data object, then caches the
     * promos.
     */
    public Model loadPromoList(ListingPromoRequestModel model) {
        OpenApi2ListingPromoDataResponse apiResponse = promoService.
                getPromoList(apiVersion, model.promoCode);
        // apiResponse is dereferenced directly; if the reply has no data object, null reaches the
        // mapper, and OpenApi2ListingPromoDataMapper then throws IllegalArgumentException.
        ListingPromoData promoData = promoMapper.transform(apiResponse.data);
        // The cache is filled before the result is returned, so if putAll throws, the caller gets
        // no data even though the fetch succeeded.
        cacheableResponse.putAll(promoData.promos);
        return promoData;
    }

    @Override
    public BaseResponse getBadRequestBody(RetrofitError error) {
        return parseBadRequestBody(error);

    }

    public OpenApi2BadRequestResponse parseBadRequestBody(RetrofitError error) {
        // getBodyAs converts the error body to the requested class, so the cast matches that
        // class.
        return (OpenApi2BadRequestResponse) error.getBodyAs(OpenApi2BadRequestResponse.class);
    }
}
