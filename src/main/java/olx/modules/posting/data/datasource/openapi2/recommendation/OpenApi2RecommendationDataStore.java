/*
 * Asks the OpenApi2 posting service for a category and price recommendation and maps the reply
 * into a model. executeRecommendation hands the request to the inherited sendRequest.
 * getResponseFromCloud, the inherited hook, casts the request back and calls
 * requestRecommendation. When a call fails, its error body is read as an OpenApi2 bad-request
 * response.
 */
package olx.modules.posting.data.datasource.openapi2.recommendation;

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
import olx.modules.posting.data.contract.OpenApi2PostingService;
import olx.modules.posting.data.datasource.RecommendationDataStore;
import olx.modules.posting.data.model.request.RecommendationRequestModel;
import olx.modules.posting.data.model.response.ad.AdModel;

import retrofit.RetrofitError;

public class OpenApi2RecommendationDataStore extends OpenApiDataStore implements RecommendationDataStore<RecommendationRequestModel> {

    private final OpenApi2PostingService postingService;
    private final ApiToDataMapper<AdModel, BaseResponse> responseMapper;
    /**
     * Sent with every service call and fixed for the life of the store.
     */
    private final String accessToken;

    public OpenApi2RecommendationDataStore(
            @NonNull Context context,
            @NonNull String accessToken,
            @NonNull OpenApi2PostingService postingService,
            @NonNull OAuthManager oAuthManager,
            @NonNull ApiToDataMapper responseMapper,
            @NonNull ApiToDataMapper messageResponseApiToDataMapper) {
        super(context, oAuthManager, messageResponseApiToDataMapper);
        this.postingService = postingService;
        this.responseMapper = responseMapper;
        this.accessToken = accessToken;
    }

    @Override
    public Model executeRecommendation(RecommendationRequestModel requestModel) throws RetrofitError, BadRequestException {
        return super.sendRequest(requestModel);
    }

    public Model requestRecommendation(RecommendationRequestModel requestModel) {

        OpenApi2RecommendationDataResponse dataResponse;
        // With categoryId 0, the title is sent to ask for both a category and a price; any other
        // id, for example 12, asks only for a price in that category. Both calls pass the latitude
        // and longitude.
        if (requestModel.categoryId == 0) {
            dataResponse = postingService.getCategoryAndPriceRecommendation(accessToken, requestModel.title, requestModel.latitude, requestModel.longitude);
        } else {
            dataResponse = postingService.getPriceRecommendation(accessToken, requestModel.categoryId, requestModel.latitude, requestModel.longitude);
        }

        // Only the inner data payload reaches the mapper; with OpenApi2RecommendationDataMapper,
        // that payload must be an OpenApi2RecommendationResponse.
        return responseMapper.transform(dataResponse.data);
    }

    @Override
    public BaseResponse getBadRequestBody(RetrofitError exc) {
        return parseBadRequest(exc);
    }

    public OpenApi2BadRequestResponse parseBadRequest(RetrofitError retrofitError) {
        // Reads the error body as an OpenApi2 bad-request response and casts it to that type.
        return (OpenApi2BadRequestResponse) retrofitError.getBodyAs(OpenApi2BadRequestResponse.class);
    }

    @Override
    public Model getResponseFromCloud(RequestModel requestModel) {
        return requestRecommendation((RecommendationRequestModel) requestModel);
    }

}
