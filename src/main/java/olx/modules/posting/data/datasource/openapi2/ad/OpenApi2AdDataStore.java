/*
 * Loads one ad's details through OpenApi2PostingService for the account fixed at construction. It
 * then maps the response's data payload to a model with the injected adMapper.
 * getResponseFromCloud routes to loadAdDetails, and getBadRequestBody routes to parseBadRequest.
 * executeAdDetails goes through the base class's sendRequest, and the context, OAuth manager and
 * error mapper are passed to that base class.
 */
package olx.modules.posting.data.datasource.openapi2.ad;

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
import olx.modules.posting.data.datasource.AdDetailsDataStore;
import olx.modules.posting.data.model.request.PostingRequestModel;
import olx.modules.posting.data.model.response.ad.AdModel;

import retrofit.RetrofitError;

public class OpenApi2AdDataStore extends OpenApiDataStore implements AdDetailsDataStore<PostingRequestModel> {
    private final OpenApi2PostingService postingService;
    private final ApiToDataMapper<AdModel, BaseResponse> adMapper;
    private final String accountId;

    public OpenApi2AdDataStore(@NonNull Context context,
                               @NonNull String accountId,
                               @NonNull OpenApi2PostingService postingService,
                               @NonNull OAuthManager oauthManager,
                               @NonNull ApiToDataMapper adMapper,
                               @NonNull ApiToDataMapper errorMapper) {
        super(context, oauthManager, errorMapper);
        this.postingService = postingService;
        this.adMapper = adMapper;
        this.accountId = accountId;
    }

    @Override
    public Model getResponseFromCloud(RequestModel requestModel) {
        return loadAdDetails((PostingRequestModel) requestModel);
    }

    @Override
    public BaseResponse getBadRequestBody(RetrofitError error) {
        return parseBadRequest(error);
    }

    @Override
    public Model executeAdDetails(PostingRequestModel requestModel) throws RetrofitError, BadRequestException {
        return super.sendRequest(requestModel);
    }

    public Model loadAdDetails(PostingRequestModel requestModel) {
        OpenApi2DataResponse dataResponse;
        // The slug lookup is used only when adId is 0 and slug is non-empty. For example, adId 0
        // with slug "abc" looks up by slug, and adId 7 with slug "abc" looks up by id 7. adId 0
        // with no slug requests id 0.
        if (requestModel.adId == 0 && requestModel.slug != null && requestModel.slug.length() > 0) {
            dataResponse = postingService.getAdDetails(accountId, requestModel.slug);
        } else {
            dataResponse = postingService.getAdDetails(accountId, requestModel.adId);
        }

        // Only the data member is mapped; any other envelope content is dropped.
        return adMapper.transform(dataResponse.adDetail);
    }

    public OpenApi2BadRequestResponse parseBadRequest(RetrofitError error) {
        // Parses the Retrofit error's body into the bad-request response type.
        return (OpenApi2BadRequestResponse) error.getBodyAs(OpenApi2BadRequestResponse.class);
    }
}
