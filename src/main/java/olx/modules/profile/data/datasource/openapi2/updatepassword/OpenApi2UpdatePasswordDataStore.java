/*
 * Sends a password change to the profile service and maps the reply to a domain model. load hands
 * the request to the inherited sendRequest. The call itself happens in the getResponseFromCloud
 * override: it casts the request, calls updatePassword with the stored token and the three
 * password fields, and passes the unwrapped "data" payload to the result mapper. getBadRequestBody
 * reads a failed call's body as OpenApi2BadRequestResponse.
 */
package olx.modules.profile.data.datasource.openapi2.updatepassword;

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
import olx.modules.profile.data.contract.OlxProfileService;
import olx.modules.profile.data.datasource.UpdatePasswordDataStore;
import olx.modules.profile.data.model.request.UpdatePasswordRequestModel;
import olx.modules.profile.data.model.response.UpdatePasswordResult;

import retrofit.RetrofitError;

public class OpenApi2UpdatePasswordDataStore extends OpenApiDataStore implements UpdatePasswordDataStore {

    // region Variables
    private final OlxProfileService profileService;
    /**
     * Assigned from a raw ApiToDataMapper in the constructor, so the type arguments are not
     * checked; transform receives the inner payload, not the envelope.
     */
    private final ApiToDataMapper<UpdatePasswordResult, OpenApi2UpdatePasswordResponse> resultMapper;
    /**
     * Fixed at construction and sent unchanged on every call, so a different token needs a new
     * store.
     */
    private final String accessToken;
    // endregion

    // region Constructor
    public OpenApi2UpdatePasswordDataStore(@NonNull Context context,
                                           @NonNull String accessToken,
                                           @NonNull OAuthManager oauthManager,
                                           @NonNull ApiToDataMapper deviceIdMapper,
                                           @NonNull OlxProfileService profileService,
                                           @NonNull ApiToDataMapper resultMapper) {
        // Context, OAuth manager and device-id mapper go only to the superclass; this class keeps
        // no reference to them.
        super(context, oauthManager, deviceIdMapper);

        this.profileService = profileService;
        this.resultMapper = resultMapper;
        this.accessToken = accessToken;
    }
    // endregion

    @Override
    public BaseResponse getBadRequestBody(RetrofitError error) {
        return parseBadRequest(error);
    }

    @Override
    public Model load(UpdatePasswordRequestModel request) throws RetrofitError, BadRequestException {
        return super.sendRequest(request);
    }

    @Override
    public Model getResponseFromCloud(RequestModel request) {
        // A request of any other RequestModel type fails here with ClassCastException.
        return fetchUpdatePassword((UpdatePasswordRequestModel) request);
    }

    public Model fetchUpdatePassword(UpdatePasswordRequestModel data) {
        // The three fields are forwarded as they are; nothing here compares the new and
        // confirmation passwords.
        OpenApi2UpdatePasswordDataResponse updatePasswordDataResponse = profileService.updatePassword(accessToken,
                data.currentPassword,
                data.newPassword,
                data.confirmPassword);
        // A reply without a "data" object passes null to the mapper, which
        // OpenApi2UpdatePasswordDataMapper rejects with IllegalArgumentException.
        return resultMapper.transform(updatePasswordDataResponse.data);
    }

    public OpenApi2BadRequestResponse parseBadRequest(RetrofitError e) {
        // getBodyAs converts the HTTP error body into the given class and returns Object, hence
        // the cast.
        return (OpenApi2BadRequestResponse) e.getBodyAs(OpenApi2BadRequestResponse.class);
    }
}
