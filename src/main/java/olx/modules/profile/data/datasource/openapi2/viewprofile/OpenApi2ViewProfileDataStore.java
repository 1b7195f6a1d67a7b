/*
 * Fetches the signed-in user's profile with a stored access token and maps it to ProfileData. load
 * delegates to the inherited sendRequest, and the getResponseFromCloud override makes the service
 * call and unwraps the "data" payload for the result mapper. getBadRequestBody parses a failed
 * call's error body as OpenApi2BadRequestResponse.
 */
package olx.modules.profile.data.datasource.openapi2.viewprofile;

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
import olx.modules.profile.data.datasource.ProfileDataStore;
import olx.modules.profile.data.model.response.ProfileData;

import retrofit.RetrofitError;

public class OpenApi2ViewProfileDataStore extends OpenApiDataStore implements ProfileDataStore {

    // region Variables
    private final CacheableResponse cacheableResponse;
    private final OlxProfileService profileService;
    /**
     * Assigned from a raw ApiToDataMapper, so its type arguments are unchecked; it receives the
     * inner payload.
     */
    private final ApiToDataMapper<ProfileData, OpenApi2ViewProfileResponse> resultMapper;
    /**
     * Fixed at construction; every fetch uses this token.
     */
    private final String accessToken;
    // endregion

    // region Constructor
    public OpenApi2ViewProfileDataStore(@NonNull Context context,
                                        @NonNull CacheableResponse cacheableResponse,
                                        @NonNull String accessToken,
                                        @NonNull OAuthManager oauthManager,
                                        @NonNull ApiToDataMapper deviceIdMapper,
                                        @NonNull OlxProfileService profileService,
                                        @NonNull ApiToDataMapper resultMapper) {
        // Context, OAuth manager and device-id mapper are handed to the superclass only.
        super(context, oauthManager, deviceIdMapper);

        this.profileService = profileService;
        this.resultMapper = resultMapper;
        this.accessToken = accessToken;

        this.cacheableResponse = cacheableResponse;
    }
    // endregion

    @Override
    public BaseResponse getBadRequestBody(RetrofitError error) {
        return parseBadRequest(error);
    }

    @Override
    public Model load(RequestModel request) throws RetrofitError, BadRequestException {
        return super.sendRequest(request);
    }

    @Override
    public Model getResponseFromCloud(RequestModel request) {
        // The request argument is not read; the service identifies the profile by the token alone.
        OpenApi2ViewProfileDataResponse profileDataResponse = profileService.getProfileData(accessToken);
        // A reply without "data" passes null, which OpenApi2ViewProfileDataMapper rejects with
        // IllegalArgumentException.
        return resultMapper.transform(profileDataResponse.data);
    }


    public OpenApi2BadRequestResponse parseBadRequest(RetrofitError e) {
        // getBodyAs converts the error body into the given class; the cast narrows its Object
        // result.
        return (OpenApi2BadRequestResponse) e.getBodyAs(OpenApi2BadRequestResponse.class);
    }
}
