/*
 * Sends a profile edit for one user to the OpenAPI 2 profile service and turns the reply into
 * ProfileData. load hands the typed request to the inherited sendRequest. The overridden
 * getResponseFromCloud casts a generic RequestModel and runs updateProfile, which calls the
 * service and passes the reply's data object to the injected mapper. getBadRequestBody reads a
 * failed call's error body as an OpenApi2BadRequestResponse.
 */
package olx.modules.profile.data.datasource.openapi2.editprofile;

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
import olx.modules.profile.data.datasource.EditProfileDataStore;
import olx.modules.profile.data.datasource.openapi2.viewprofile.OpenApi2ViewProfileDataResponse;
import olx.modules.profile.data.datasource.openapi2.viewprofile.OpenApi2ViewProfileResponse;
import olx.modules.profile.data.model.request.EditProfileRequestModel;
import olx.modules.profile.data.model.response.ProfileData;

import retrofit.RetrofitError;

public class OpenApi2EditProfileDataStore extends OpenApiDataStore implements EditProfileDataStore {

    /**
     * Retrofit service that performs the update calls.
     */
    private final OlxProfileService profileService;
    /**
     * Turns the view-profile payload into ProfileData, because both update calls reply with that
     * same response type.
     */
    private final ApiToDataMapper<ProfileData, OpenApi2ViewProfileResponse> dataMapper;
    /**
     * Fixed at construction and sent as the target user with every update call.
     */
    private final String userId;
    private final CacheableResponse cacheableResponse;



    @Override
    public BaseResponse getBadRequestBody(RetrofitError error) {
        return parseBadRequest(error);
    }

    @Override
    public Model getResponseFromCloud(RequestModel model) {
        // Any request that is not an EditProfileRequestModel fails here with ClassCastException.
        return updateProfile((EditProfileRequestModel) model);
    }

    public OpenApi2EditProfileDataStore(@NonNull Context context,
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
    public Model load(EditProfileRequestModel requestModel) throws RetrofitError, BadRequestException {

        return super.sendRequest(requestModel);
    }

    /**
     * Sends at most one change per call, and the name wins. With name "Ana" and phone "555", only
     * updateUserName runs and the phone is ignored. Both fields must be non-null, or isEmpty
     * throws NullPointerException.
     */
    public Model updateProfile(EditProfileRequestModel requestModel) {
        ProfileData profileData;
        if (!requestModel.name.isEmpty()) {

            OpenApi2ViewProfileDataResponse openApiResponse = profileService.updateUserName(userId, requestModel.name);
            // Only the inner data object is mapped; the outer envelope is dropped.
            profileData = dataMapper.transform(openApiResponse.data);
        } else if (!requestModel.phone.isEmpty()) {
            OpenApi2ViewProfileDataResponse openApiResponse = profileService.updatePhoneNumber(userId, requestModel.phone);
            profileData = dataMapper.transform(openApiResponse.data);
        } else {
            // When both name and phone are empty, no request is sent and the caller receives null.
            profileData = null;
        }

        return profileData;
    }

    public OpenApi2BadRequestResponse parseBadRequest(RetrofitError error) {
        // getBodyAs returns Object, so the cast is needed. It relies on the error body having the
        // bad-request JSON shape.
        return (OpenApi2BadRequestResponse) error.getBodyAs(OpenApi2BadRequestResponse.class);
    }
}
