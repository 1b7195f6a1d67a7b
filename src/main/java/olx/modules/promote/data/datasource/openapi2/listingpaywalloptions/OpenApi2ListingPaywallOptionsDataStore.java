/*
 * Fetches paywall options from the promote ads service, with request handling inherited from
 * OpenApiDataStore. loadListingPaywallOptions passes the request to the inherited sendRequest.
 * getResponseFromCloud is the override that fetches and maps, and getBadRequestBody the one that
 * reads a failed call's body. The API version is fixed at construction and sent on every fetch.
 */
package olx.modules.promote.data.datasource.openapi2.listingpaywalloptions;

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
import olx.modules.promote.data.datasource.ListingPaywallOptionsDataStore;
import olx.modules.promote.data.model.request.ListingPaywallOptionsRequestModel;
import olx.modules.promote.data.model.response.ListingPaywallOptionsData;

import retrofit.RetrofitError;

/**
 * Paywall options source for one API version; the fetch sends only apiVersion and maps the whole
 * response.
 */
public class OpenApi2ListingPaywallOptionsDataStore extends OpenApiDataStore
        implements ListingPaywallOptionsDataStore {
    private final OlxPromoteAdsService paywallService;
    /**
     * The constructor accepts a raw ApiToDataMapper, so these type arguments are not checked when
     * the store is built.
     */
    private final ApiToDataMapper<ListingPaywallOptionsData, BaseResponse> paywallMapper;
    private final String apiVersion;

    public OpenApi2ListingPaywallOptionsDataStore(
            @NonNull Context context, @NonNull String apiVersion,
            @NonNull OlxPromoteAdsService paywallService, @NonNull OAuthManager oAuthManager,
            @NonNull ApiToDataMapper paywallMapper, @NonNull ApiToDataMapper apiToDataMapper) {

        // The second mapper goes to the base class; paywallMapper is kept here for the success
        // body.
        super(context, oAuthManager, apiToDataMapper);
        this.paywallService = paywallService;
        this.paywallMapper = paywallMapper;
        this.apiVersion = apiVersion;
    }


    @Override
    public Model loadListingPaywallOptions(
            ListingPaywallOptionsRequestModel model) throws RetrofitError, BadRequestException {

        return super.sendRequest(model);
    }

    @Override
    public Model getResponseFromCloud(RequestModel model) {
        // Any RequestModel other than ListingPaywallOptionsRequestModel throws ClassCastException
        // here.
        return loadPaywallOptions((ListingPaywallOptionsRequestModel) model);
    }

    /**
     * The request model is not read; the options depend only on apiVersion.
     */
    public Model loadPaywallOptions(ListingPaywallOptionsRequestModel model) {
        // A synchronous Retrofit call whose reply is deserialised straight into the options
        // response type.
        OpenAPi2ListingPaywallOptionsDataResponse apiResponse = paywallService.
                getPaywallDataOptions(apiVersion);
        // The result type depends on the injected mapper; with
        // OpenApi2ListingPaywallOptionsDataMapper it is ListingPaywallOptionsData, and a null
        // reply throws IllegalArgumentException.
        return paywallMapper.transform(apiResponse);
    }

    @Override
    public BaseResponse getBadRequestBody(RetrofitError error) {
        return parseBadRequest(error);

    }

    public OpenApi2BadRequestResponse parseBadRequest(RetrofitError error) {
        // getBodyAs converts the error body to the requested class, so the cast matches that
        // class.
        OpenApi2BadRequestResponse badRequestResponse = (OpenApi2BadRequestResponse) error.getBodyAs(OpenApi2BadRequestResponse.class);
        return badRequestResponse;
    }
}
