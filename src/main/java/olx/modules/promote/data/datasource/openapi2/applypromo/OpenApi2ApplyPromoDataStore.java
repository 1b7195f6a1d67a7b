/*
 * Submits a promo code, name and amount and returns the mapped result. applyPromo goes through the
 * inherited sendRequest. getResponseFromCloud makes the blocking service call, and
 * getBadRequestBody parses an error body as OpenApi2BadRequestResponse. The Context, OAuthManager
 * and error mapper go only to the OpenApiDataStore constructor.
 */
package olx.modules.promote.data.datasource.openapi2.applypromo;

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
import olx.modules.promote.data.datasource.ApplyPromoDataStore;
import olx.modules.promote.data.model.request.ApplyPromoRequestModel;
import olx.modules.promote.data.model.response.ApplyPromoData;

import retrofit.RetrofitError;

/**
 * Calls the promo endpoint with the API version fixed at construction. The inner "data" object
 * goes through the injected mapper.
 */
public class OpenApi2ApplyPromoDataStore extends OpenApiDataStore implements ApplyPromoDataStore {

    private final OlxPromoteAdsService promoAdsService;
    private final ApiToDataMapper<ApplyPromoData, OpenApi2ApplyPromoResponse> responseMapper;

    private final String apiVersion;

    public OpenApi2ApplyPromoDataStore(@NonNull Context context, @NonNull String apiVersion, @NonNull OAuthManager oAuthManager, @NonNull ApiToDataMapper errorMapper,
                                       @NonNull OlxPromoteAdsService promoAdsService, @NonNull ApiToDataMapper responseMapper) {
        super(context, oAuthManager, errorMapper);
        this.promoAdsService = promoAdsService;
        this.responseMapper = responseMapper;
        this.apiVersion = apiVersion;
    }

    @Override
    public Model applyPromo(ApplyPromoRequestModel params) throws RetrofitError, BadRequestException {
        return super.sendRequest(params);
    }

    @Override
    public Model getResponseFromCloud(RequestModel requestModel) {
        // Any RequestModel that is not an ApplyPromoRequestModel throws ClassCastException at this
        // cast.
        return requestApplyPromo((ApplyPromoRequestModel) requestModel);
    }

    @Override
    public BaseResponse getBadRequestBody(RetrofitError error) {
        return parseBadRequest(error);
    }

    /**
     * Reads promoCode, promoName and discount from the request and passes them, after apiVersion
     * and in that order, as the service call's arguments.
     */
    public Model requestApplyPromo(ApplyPromoRequestModel applyPromoRequestModel) {
        String promoCode = applyPromoRequestModel.promoCode;
        String promoName = applyPromoRequestModel.promoName;
        // The promotion's price is sent as the total amount; an unset value is sent as 0.
        double quantity = applyPromoRequestModel.discount;
        OpenApi2ApplyPromoDataResponse response = promoAdsService.applyPromo(apiVersion, promoCode, promoName, quantity);
        // Only the envelope's "data" object is mapped. With this package's mapper, a missing
        // "data" raises IllegalArgumentException.
        return responseMapper.transform(response.data);
    }

    public OpenApi2BadRequestResponse parseBadRequest(RetrofitError error) {
        // The cast narrows the Object returned by getBodyAs, which converts the error body with
        // the adapter's converter.
        return (OpenApi2BadRequestResponse) error.getBodyAs(OpenApi2BadRequestResponse.class);
    }
}
