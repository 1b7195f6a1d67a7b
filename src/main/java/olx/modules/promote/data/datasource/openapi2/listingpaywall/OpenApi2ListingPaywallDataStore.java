/*
 * Loads paywall listing data for an option id and ad title and returns the mapped model.
 * loadListingPaywall goes through the inherited sendRequest. getResponseFromCloud makes the
 * blocking getPaywallData call, and getBadRequestBody reads an error body as
 * OpenApi2BadRequestResponse. The Context, OAuthManager and error mapper only reach the
 * OpenApiDataStore constructor.
 */
package olx.modules.promote.data.datasource.openapi2.listingpaywall;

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
import olx.modules.promote.data.datasource.ListingPaywallDataStore;
import olx.modules.promote.data.model.request.ListingPaywallRequestModel;
import olx.modules.promote.data.model.response.ListingPaywallData;

import retrofit.RetrofitError;

/**
 * Fetches paywall listing data with the API version fixed at construction. The inner "data"
 * object goes through the injected mapper.
 */
public class OpenApi2ListingPaywallDataStore extends OpenApiDataStore implements ListingPaywallDataStore {

    private final OlxPromoteAdsService promoAdsService;
    private final ApiToDataMapper<ListingPaywallData, BaseResponse> responseMapper;
    private final CacheableResponse cacheableResponse;

    private final String apiVersion;

    /**
     * Arguments come in a different order from the apply-paywall and apply-promo stores.
     * cacheableResponse and promoAdsService come before oAuthManager, and responseMapper comes
     * before errorMapper. Both mappers share the raw ApiToDataMapper type, so swapping them still
     * compiles.
     */
    public OpenApi2ListingPaywallDataStore(@NonNull Context context, @NonNull String apiVersion, @NonNull CacheableResponse cacheableResponse, @NonNull OlxPromoteAdsService promoAdsService,
                                           @NonNull OAuthManager oAuthManager, @NonNull ApiToDataMapper responseMapper,
                                           @NonNull ApiToDataMapper errorMapper) {
        super(context, oAuthManager, errorMapper);
        this.promoAdsService = promoAdsService;
        this.responseMapper = responseMapper;
        this.cacheableResponse = cacheableResponse;
        this.apiVersion = apiVersion;
    }

    @Override
    public Model loadListingPaywall(ListingPaywallRequestModel params) throws RetrofitError, BadRequestException {
        return super.sendRequest(params);
    }

    @Override
    public Model getResponseFromCloud(RequestModel requestModel) {
        // A request model of any other class throws ClassCastException at this cast.
        return requestListingPaywall((ListingPaywallRequestModel) requestModel);
    }


    @Override
    public BaseResponse getBadRequestBody(RetrofitError error) {
        return parseBadRequest(error);
    }

    /**
     * optionId and title from the request go to getPaywallData after apiVersion. Only
     * response.data reaches the mapper, so envelope fields outside "data" are dropped here.
     */
    public Model requestListingPaywall(ListingPaywallRequestModel listingPaywallRequestModel) {
        int optionId = listingPaywallRequestModel.optionId;
        String adsTitle = listingPaywallRequestModel.title;
        OpenApi2ListingPaywallDataResponse response = promoAdsService.getPaywallData(apiVersion, optionId, adsTitle);
        return responseMapper.transform(response.data);
    }

    public OpenApi2BadRequestResponse parseBadRequest(RetrofitError error) {
        // getBodyAs converts the error body with the adapter's converter, and the cast narrows its
        // Object result.
        return (OpenApi2BadRequestResponse) error.getBodyAs(OpenApi2BadRequestResponse.class);
    }
}
