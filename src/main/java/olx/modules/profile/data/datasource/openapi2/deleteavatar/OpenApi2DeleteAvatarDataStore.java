/*
 * Deletes the avatar through the remote API and returns a mapped model. load hands the request to
 * the inherited sendRequest, and getResponseFromCloud is the overridden hook for the network step.
 * That hook makes the blocking removeAvatar call for the configured API version and maps only the
 * reply's data payload with the entity mapper. When Retrofit reports an error, getBadRequestBody
 * reads the error body as an OpenApi2BadRequestResponse.
 */
package olx.modules.profile.data.datasource.openapi2.deleteavatar;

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
import olx.modules.profile.data.contract.OlxProfileService;
import olx.modules.profile.data.datasource.DeleteAvatarDataStore;
import olx.modules.profile.data.model.request.DeleteAvatarRequestModel;
import olx.modules.profile.data.model.response.DeleteAvatarData;

import retrofit.RetrofitError;

public class OpenApi2DeleteAvatarDataStore extends OpenApiDataStore implements DeleteAvatarDataStore {

    private final OlxProfileService profileService;
    private final String apiVersion;
    private final CacheableResponse response;
    private final ApiToDataMapper<DeleteAvatarData, OpenApi2DeleteAvatarResponse> mapper;

    public OpenApi2DeleteAvatarDataStore(@NonNull Context context,
                                         @NonNull CacheableResponse cacheableResponse,
                                         @NonNull String apiVersion,
                                         @NonNull OAuthManager oAuthManager,
                                         @NonNull ApiToDataMapper apiToDataMapper,
                                         @NonNull OlxProfileService profileService,
                                         @NonNull ApiToDataMapper entityApiToDataMapper) {
        // Two mappers arrive: apiToDataMapper goes to the base class, while entityApiToDataMapper
        // is the one applied to the payload in removeAvatarFromCloud.
        super(context, oAuthManager, apiToDataMapper);

        this.profileService = profileService;
        this.mapper = entityApiToDataMapper;
        this.apiVersion = apiVersion;
        this.response = cacheableResponse;
    }

    @Override
    public Model load(DeleteAvatarRequestModel requestModel) throws RetrofitError,BadRequestException {
        // The request goes through the inherited sendRequest rather than straight to
        // removeAvatarFromCloud.
        return super.sendRequest(requestModel);
    }


    @Override
    public Model getResponseFromCloud(RequestModel requestModel) {
        // The cast succeeds only for a DeleteAvatarRequestModel, which load's signature guarantees
        // when load is the entry point.
        return removeAvatarFromCloud((DeleteAvatarRequestModel) requestModel);
    }

    public Model removeAvatarFromCloud(DeleteAvatarRequestModel deleteAvatarRequestModel) {
        // Nothing in the request model is read; the call sends only the API version, and a network
        // or HTTP failure arrives from this line as RetrofitError.
        OpenApi2DeleteAvatarDataResponse openApi2DeleteAvatarDataResponse = profileService.removeAvatar(apiVersion);
        // Only the inner data object is mapped; with OpenApi2DeleteAvatarDataMapper as the mapper,
        // a reply without a data key ends in IllegalArgumentException.
        return mapper.transform(openApi2DeleteAvatarDataResponse.data);
    }

    /* Method takes Retrofit error object and tries to parse error in to BaseResponse Object */
    @Override
    public BaseResponse getBadRequestBody(RetrofitError retrofitError)
    {
        return parseBadRequest(retrofitError);
    }

    /**
     * Method takes Retrofit error object and tries to parse error in to BaseResponse Object
     *
     * @param cause RetrofitError
     * @return the parsed bad request response
     */
    public OpenApi2BadRequestResponse parseBadRequest(RetrofitError cause)
    {
        // Retrofit's getBodyAs returns Object after converting the error body with the adapter's
        // converter, so the result has to be cast.
        return (OpenApi2BadRequestResponse) cause.getBodyAs(OpenApi2BadRequestResponse.class);
    }

}
