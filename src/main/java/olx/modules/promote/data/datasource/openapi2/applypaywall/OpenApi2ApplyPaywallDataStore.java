/*
 * Sends an apply-paywall request for one paywall id and returns the mapped model. applyPaywall
 * passes the request to the inherited sendRequest. getResponseFromCloud performs the blocking call
 * through OlxPromoteAdsService, and getBadRequestBody reads an error body as
 * OpenApi2BadRequestResponse. The Context, OAuthManager and error mapper are handed only to the
 * OpenApiDataStore constructor.
 */
package olx.modules.promote.data.datasource.openapi2.applypaywall;

import android.content.Context;
import android.support.annotation.NonNull;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.openapi2.response.OpenApi2BadRequestResponse;
import olx.modules.openapi.data.repository.datasource.OpenApiDataStore;
import olx.modules.promote.data.contract.OlxPromoteAdsService;
import olx.modules.promote.data.datasource.ApplyPaywallDataStore;
import olx.modules.promote.data.model.request.ApplyPaywallRequestModel;
import olx.modules.promote.data.model.response.ApplyPaywallData;

import retrofit.RetrofitError;

/**
 * Calls the paywall endpoint with the API version fixed at construction. The inner "data" object
 * goes through the injected mapper.
 */
public class OpenApi2ApplyPaywallDataStore extends OpenApiDataStore implements ApplyPaywallDataStore {

    private final OlxPromoteAdsService promoAdsService;
    private final ApiToDataMapper<ApplyPaywallData, OpenApi2ApplyPaywallResponse> responseMapper;

    private final String apiVersion;

    public OpenApi2ApplyPaywallDataStore(@NonNull Context context, @NonNull String apiVersion, @NonNull OAuthManager oAuthManager, @NonNull ApiToDataMapper errorMapper,
                                         @NonNull OlxPromoteAdsService promoAdsService, @NonNull ApiToDataMapper responseMapper) {
        super(context, oAuthManager, errorMapper);
        this.promoAdsService = promoAdsService;
        this.responseMapper = responseMapper;
        this.apiVersion = apiVersion;
    }

    @Override
    public Model applyPaywall(ApplyPaywallRequestModel params) throws RetrofitError, BadRequestException {
        return super.sendRequest(params);
    }

    @Override
    public Model getResponseFromCloud(RequestModel requestModel) {
        // The cast means any RequestModel other than ApplyPaywallRequestModel throws
        // ClassCastException here.
        return requestApplyPaywall((ApplyPaywallRequestModel) requestModel);
    }


    @Override
    public BaseResponse getBadRequestBody(RetrofitError error) {
        return parseBadRequest(error);
    }

    /**
     * The service returns the parsed envelope directly, and only response.data is mapped. With the
     * mapper in this package, a reply without "data" raises IllegalArgumentException, and a null
     * response throws NullPointerException at the field read.
     */
    public Model requestApplyPaywall(ApplyPaywallRequestModel applyPaywallRequestModel) {
        int paywallId = applyPaywallRequestModel.paywallId;
        OpenApi2ApplyPaywallDataResponse response = promoAdsService.applyPaywall(apiVersion, paywallId);
        return responseMapper.transform(response.data);
    }

    public OpenApi2BadRequestResponse parseBadRequest(RetrofitError error) {
        // getBodyAs converts the error response body into the given class with the adapter's
        // converter. The cast only narrows the Object it returns.
        return (OpenApi2BadRequestResponse) error.getBodyAs(OpenApi2BadRequestResponse.class);
    }
}
