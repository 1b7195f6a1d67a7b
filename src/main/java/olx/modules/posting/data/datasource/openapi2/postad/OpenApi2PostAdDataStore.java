/*
 * Sends a new or edited ad to the OpenApi2 posting service and turns the reply into a model.
 * executePostAd hands the request to the inherited sendRequest. getResponseFromCloud, the
 * inherited hook, casts the request back to a posting request and calls requestPostAd. That method
 * maps the request to the API body, chooses between posting and updating by ad id, and maps the
 * returned ad detail. When a call fails, its error body is read as an OpenApi2 bad-request
 * response.
 */
package olx.modules.posting.data.datasource.openapi2.postad;

import android.content.Context;
import android.support.annotation.NonNull;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.data.responses.mappers.RequestToApiMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.openapi2.response.OpenApi2BadRequestResponse;
import olx.modules.openapi.data.repository.datasource.OpenApiDataStore;
import olx.modules.posting.data.contract.OpenApi2PostingService;
import olx.modules.posting.data.datasource.PostAdDataStore;
import olx.modules.posting.data.datasource.openapi2.ad.OpenApi2DataResponse;
import olx.modules.posting.data.model.request.PostingRequestModel;
import olx.modules.posting.data.model.response.image.ImageUploadModel;

import retrofit.RetrofitError;

public class OpenApi2PostAdDataStore extends OpenApiDataStore implements PostAdDataStore<PostingRequestModel> {

    private final OpenApi2PostingService postingService;
    private final ApiToDataMapper<ImageUploadModel, BaseResponse> responseMapper;
    private final RequestToApiMapper<OpenApi2AdDataRequest, PostingRequestModel> requestMapper;
    /**
     * Passed on every service call and fixed for the life of the store, so a new token needs a new
     * store.
     */
    private final String accessToken;

    public OpenApi2PostAdDataStore(
            @NonNull Context context,
            @NonNull String accessToken,
            @NonNull OpenApi2PostingService postingService,
            @NonNull OAuthManager oAuthManager,
            @NonNull RequestToApiMapper requestMapper,
            @NonNull ApiToDataMapper responseMapper,
            @NonNull ApiToDataMapper messageResponseApiToDataMapper) {
        super(context, oAuthManager, messageResponseApiToDataMapper);
        this.postingService = postingService;
        this.responseMapper = responseMapper;
        this.requestMapper = requestMapper;
        this.accessToken = accessToken;
    }

    @Override
    public Model executePostAd(PostingRequestModel requestModel) throws RetrofitError, BadRequestException {
        return super.sendRequest(requestModel);
    }

    public Model requestPostAd(PostingRequestModel requestModel) {
        OpenApi2DataResponse openApi2DataResponse;

        // An adId of 0 marks a new ad and goes to postAd; any other id updates that ad, so adId 42
        // calls updateAd with 42.
        if (requestModel.adId == 0) {
            openApi2DataResponse = postingService.postAd(accessToken, requestMapper.map(requestModel));
        } else {
            openApi2DataResponse = postingService.updateAd(accessToken, requestModel.adId, requestMapper.map(requestModel));
        }
        // Only the adDetail part of the reply reaches the response mapper.
        return responseMapper.transform(openApi2DataResponse.adDetail);
    }

    @Override
    public BaseResponse getBadRequestBody(RetrofitError exc) {
        return parseBadRequest(exc);
    }

    public OpenApi2BadRequestResponse parseBadRequest(RetrofitError retrofitError) {
        // Reads the error response body as an OpenApi2 bad-request response and casts it to that
        // type.
        return (OpenApi2BadRequestResponse) retrofitError.getBodyAs(OpenApi2BadRequestResponse.class);
    }

    @Override
    public Model getResponseFromCloud(RequestModel requestModel) {
        return requestPostAd((PostingRequestModel) requestModel);
    }

}
