/*
 * Data store for the OpenAPI v2 deactivation endpoints, built on OpenApiDataStore. Both public
 * request methods hand the request to the base sendRequest. getResponseFromCloud picks a service
 * call by the request's runtime type and maps the result with one of two mappers. Error bodies
 * from failed calls are parsed into OpenApi2BadRequestResponse through getBadRequestBody. The API
 * version given at construction is inserted into every service path.
 */
package olx.modules.deactivateads.data.datasource.openapi2;

import android.content.Context;
import android.support.annotation.NonNull;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.deactivateads.data.contract.OpenApi2DeactivateAdService;
import olx.modules.deactivateads.data.datasource.DeactivateAdDataStore;
import olx.modules.deactivateads.data.model.request.BaseDeactivateAdRequestModel;
import olx.modules.deactivateads.data.model.request.DeactivateAdRequestModel;
import olx.modules.deactivateads.data.model.request.GetReasonsRequestModel;
import olx.modules.deactivateads.data.model.response.DeactivateAdModel;
import olx.modules.deactivateads.data.model.response.DeactivateReasonModelList;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.openapi2.response.OpenApi2BadRequestResponse;
import olx.modules.openapi.data.repository.datasource.OpenApiDataStore;

import retrofit.RetrofitError;

public class OpenApi2DeactivateAdDataStore extends OpenApiDataStore implements DeactivateAdDataStore<BaseDeactivateAdRequestModel> {

    private final OpenApi2DeactivateAdService service;
    /**
     * responseMapper handles deactivation results, and reasonsMapper handles reason lists.
     */
    private final ApiToDataMapper<DeactivateAdModel, BaseResponse> responseMapper;
    private final ApiToDataMapper<DeactivateReasonModelList, BaseResponse> reasonsMapper;
    private final String apiVersion;

    /**
     * The raw mapper arguments are stored in typed fields unchecked, so a wrong mapper only fails
     * at transform time. The bad-request mapper goes only to the base.
     */
    public OpenApi2DeactivateAdDataStore(@NonNull Context context, @NonNull String apiVersion, @NonNull OpenApi2DeactivateAdService service, @NonNull OAuthManager oAuthManager,
            @NonNull ApiToDataMapper responseMapper, @NonNull ApiToDataMapper reasonsMapper, @NonNull ApiToDataMapper badRequestMapper) {
        super(context, oAuthManager, badRequestMapper);

        this.service = service;
        this.responseMapper = responseMapper;
        this.reasonsMapper = reasonsMapper;
        this.apiVersion = apiVersion;
    }

    /**
     * Behaves exactly like sendDeactivateRequest, since both delegate to the same base call.
     */
    @Override
    public Model executeDeactivateRequest(BaseDeactivateAdRequestModel requestModel) throws RetrofitError, BadRequestException {
        return super.sendRequest(requestModel);
    }

    @Override
    public Model sendDeactivateRequest(BaseDeactivateAdRequestModel deactivateAdModel) throws RetrofitError, BadRequestException {
        return super.sendRequest(deactivateAdModel);
    }

    /**
     * Hands the error to parseBadRequest so the base class gets a typed error body.
     */
    @Override
    public BaseResponse getBadRequestBody(RetrofitError error) {
        return parseBadRequest(error);
    }

    /**
     * Dispatches on the request's runtime subtype. A subtype that is neither a deactivation nor a
     * reasons request returns null, because no branch matches.
     */
    public Model loadResponse(BaseDeactivateAdRequestModel requestModel) {
        OpenApi2DeactivateReasonsResponseList reasonsResponseList;
        OpenApi2DeactivateResponse openApi2DeactivateResponse;
        Model responseModel = null;
        if(requestModel instanceof DeactivateAdRequestModel) {
            DeactivateAdRequestModel requestModel1 = (DeactivateAdRequestModel) requestModel;
            // Sends the ad id, reason id and free text, then maps the reply to a
            // DeactivateAdModel.
            openApi2DeactivateResponse = service.deactivateAd(apiVersion, requestModel1.adId, requestModel1.reasonId, requestModel1.reasonText);
            responseModel = responseMapper.transform(openApi2DeactivateResponse);
        } else if(requestModel instanceof GetReasonsRequestModel) {
            GetReasonsRequestModel requestModel1 = (GetReasonsRequestModel) requestModel;
            // A true withDescription selects the success=1 reasons call, and false selects the
            // full reasons call; both go through reasonsMapper.
            if(requestModel1.withDescription) {
                reasonsResponseList = service.getSetSoldReasons(apiVersion);
            } else {
                reasonsResponseList = service.getDeactivateAdReasons(apiVersion);
            }
            responseModel = reasonsMapper.transform(reasonsResponseList);
        }

        return responseModel;
    }

    @Override
    public Model getResponseFromCloud(RequestModel requestModel) {
        // A request that is not a BaseDeactivateAdRequestModel fails here with ClassCastException.
        return loadResponse((BaseDeactivateAdRequestModel) requestModel);
    }

    public OpenApi2BadRequestResponse parseBadRequest(RetrofitError error) {
        // Retrofit deserializes the HTTP error body into the given class, and the result is cast
        // back to it.
        return (OpenApi2BadRequestResponse) error.getBodyAs(OpenApi2BadRequestResponse.class);
    }
}
