/*
 * Uploads a new avatar image for one user to the OpenAPI 2 profile service and maps the reply into
 * UpdateAvatarData. load passes the typed request to the inherited sendRequest. The overridden
 * getResponseFromCloud casts a generic RequestModel and calls uploadAvatar, which wraps the image
 * file and hands the reply's data object to the injected mapper. getBadRequestBody reads a failed
 * call's error body as an OpenApi2BadRequestResponse.
 */
package olx.modules.profile.data.datasource.openapi2.updateavatar;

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
import olx.modules.profile.data.datasource.UpdateAvatarDataStore;
import olx.modules.profile.data.model.request.UpdateAvatarRequestModel;
import olx.modules.profile.data.model.response.UpdateAvatarData;

import retrofit.RetrofitError;
import retrofit.mime.TypedFile;

public class OpenApi2UpdateAvatarDataStore extends OpenApiDataStore implements UpdateAvatarDataStore {

    /**
     * Retrofit service that carries the avatar upload.
     */
    private final OlxProfileService profileService;
    /**
     * Turns the inner upload payload into UpdateAvatarData.
     */
    private final ApiToDataMapper<UpdateAvatarData, OpenApi2UpdateAvatarResponse> dataMapper;
    /**
     * Set once in the constructor and sent as the target user with every upload.
     */
    private final String userId;
    private final CacheableResponse cacheableResponse;

    @Override
    public BaseResponse getBadRequestBody(RetrofitError error) {
        return parseBadRequest(error);
    }

    @Override
    public Model getResponseFromCloud(RequestModel model) {
        // Any request that is not an UpdateAvatarRequestModel fails here with ClassCastException.
        return uploadAvatar((UpdateAvatarRequestModel) model);
    }

    public OpenApi2UpdateAvatarDataStore(@NonNull Context context,
                                         @NonNull CacheableResponse cacheableResponse,
                                         @NonNull String userId,
                                         @NonNull OAuthManager oAuthManager,
                                         @NonNull ApiToDataMapper apiBadRequestToDataMapper,
                                         @NonNull OlxProfileService profileService,
                                         @NonNull ApiToDataMapper dataMapper) {

        super(context,
                oAuthManager,
                apiBadRequestToDataMapper);

        this.profileService = profileService;
        this.dataMapper = dataMapper;
        this.userId = userId;
        this.cacheableResponse = cacheableResponse;
    }

    @Override
    public Model load(UpdateAvatarRequestModel requestModel) throws RetrofitError, BadRequestException {

        return super.sendRequest(requestModel);
    }

    public Model uploadAvatar(UpdateAvatarRequestModel requestModel) {

        // The file is always labelled image/jpeg, whatever its real format. TypedFile reads the
        // file when the request body is written, not here.
        TypedFile typedFile = new TypedFile("image/jpeg", requestModel.imageFile);
        OpenApi2UpdateAvatarDataResponse openApiResponse = profileService.updateAvatar(userId, typedFile);
        // Only the inner data object is mapped; the outer envelope is dropped.
        return dataMapper.transform(openApiResponse.data);
    }

    public OpenApi2BadRequestResponse parseBadRequest(RetrofitError error) {
        // getBodyAs returns Object, so the cast is needed. It assumes the error body has the
        // bad-request JSON shape.
        return (OpenApi2BadRequestResponse) error.getBodyAs(OpenApi2BadRequestResponse.class);
    }

}
