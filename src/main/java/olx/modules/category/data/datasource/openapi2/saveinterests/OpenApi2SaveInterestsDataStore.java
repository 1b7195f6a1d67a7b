/*
 * Saves a user's category interests either locally or through the remote interest service, and
 * returns a Model built by the injected response mapper. saveInterests first deletes any cached
 * response for the request, then branches on the offline flag. Offline requests are answered with
 * a response built from the request itself, and online ones go through the inherited sendRequest.
 * getResponseFromCloud overrides the base store's hook and makes the actual service call.
 * getBadRequestBody turns a Retrofit error body into an OpenApi2BadRequestResponse.
 */
package olx.modules.category.data.datasource.openapi2.saveinterests;

import android.content.Context;
import android.support.annotation.NonNull;

import java.util.ArrayList;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.cache.CacheableResponse;
import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.data.responses.StatusModel;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.category.data.contract.OpenApi2InterestService;
import olx.modules.category.data.datasource.SaveInterestsDataStore;
import olx.modules.category.data.models.request.InterestsRequestModel;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.openapi2.response.OpenApi2BadRequestResponse;
import olx.modules.openapi.data.repository.datasource.OpenApiDataStore;

import org.json.JSONArray;

import retrofit.RetrofitError;

public class OpenApi2SaveInterestsDataStore extends OpenApiDataStore implements SaveInterestsDataStore<InterestsRequestModel> {

    private final OpenApi2InterestService interestService;
    private final ApiToDataMapper<StatusModel, OpenApi2SaveInterestsResponse> responseMapper;
    private final CacheableResponse cacheableResponse;
    /**
     * User id sent to the service on online saves. It is fixed at construction and is independent
     * of the userId carried by each request, which only the offline path reads.
     */
    private final String userId;

    public OpenApi2SaveInterestsDataStore(
            @NonNull Context context,
            @NonNull String userId,
            @NonNull OpenApi2InterestService interestService,
            @NonNull CacheableResponse cacheableResponse,
            @NonNull OAuthManager oAuthManager,
            @NonNull ApiToDataMapper responseMapper,
            @NonNull ApiToDataMapper errorMapper) {
        super(context, oAuthManager, errorMapper);
        this.interestService = interestService;
        this.responseMapper = responseMapper;
        this.cacheableResponse = cacheableResponse;
        this.userId = userId;
    }

    @Override
    public BaseResponse getBadRequestBody(RetrofitError error) {
        return parseBadRequest(error);
    }

    public Model saveInterests(InterestsRequestModel requestModel) throws RetrofitError, BadRequestException {
        // The cached response for this request is removed before either path runs, and this
        // happens whether or not the save then succeeds.
        cacheableResponse.delete(requestModel);
        Model responseModel;

        if (requestModel.offline) {
            OpenApi2SaveInterestsResponse response = new OpenApi2SaveInterestsResponse();
            response.userId = requestModel.userId;
            // Offline, the request is echoed back as the response. Categories are copied into a
            // new list, so later changes to the request's set do not reach the response.
            response.categories = new ArrayList<>(requestModel.categories);
            responseModel = responseMapper.transform(response);
        } else {
            responseModel = super.sendRequest(requestModel);
        }

        return responseModel;
    }

    @Override
    public Model getResponseFromCloud(RequestModel request) {
        return sendSaveInterestsRequest((InterestsRequestModel) request);
    }

    public Model sendSaveInterestsRequest(InterestsRequestModel requestModel) {
        OpenApi2SaveInterestsDataResponse response = interestService.saveInterests(
                userId, new JSONArray(requestModel.categories).toString());
        return responseMapper.transform(response.data);
    }

    /**
     * getBodyAs returns Object, so the cast is needed to hand back the typed bad-request body.
     */
    public OpenApi2BadRequestResponse parseBadRequest(RetrofitError retrofitError) {
        return (OpenApi2BadRequestResponse) retrofitError.getBodyAs(OpenApi2BadRequestResponse.class);
    }
}
