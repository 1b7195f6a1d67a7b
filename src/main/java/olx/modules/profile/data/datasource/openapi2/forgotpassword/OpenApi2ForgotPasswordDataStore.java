/*
 * Sends a forgot-password request for an email address to the OpenAPI 2 profile service and maps
 * the reply into ForgotPasswordData. load passes the typed request to the inherited sendRequest.
 * The overridden getResponseFromCloud casts a generic RequestModel and calls forgotPassword.
 * getBadRequestBody reads a failed call's error body as an OpenApi2BadRequestResponse.
 */
package olx.modules.profile.data.datasource.openapi2.forgotpassword;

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
import olx.modules.profile.data.datasource.ForgotPasswordDataStore;
import olx.modules.profile.data.model.request.ForgotPasswordRequestModel;
import olx.modules.profile.data.model.response.ForgotPasswordData;

import retrofit.RetrofitError;

public class OpenApi2ForgotPasswordDataStore extends OpenApiDataStore implements ForgotPasswordDataStore {

    /**
     * Retrofit service that carries the forgot-password call.
     */
    private final OlxProfileService profileService;
    /**
     * Turns the inner forgot-password payload into ForgotPasswordData.
     */
    private final ApiToDataMapper<ForgotPasswordData, OpenApi2ForgotPasswordResponse> dataMapper;
    /**
     * Set once in the constructor and sent with every forgot-password call next to the email.
     */
    private final String userId;

    @Override
    public BaseResponse getBadRequestBody(RetrofitError error) {
        return parseBadRequest(error);
    }

    @Override
    public Model getResponseFromCloud(RequestModel model) {
        // Any request that is not a ForgotPasswordRequestModel fails here with ClassCastException.
        return forgotPassword((ForgotPasswordRequestModel) model);
    }

    public OpenApi2ForgotPasswordDataStore(@NonNull Context context,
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

    }

    @Override
    public Model load(ForgotPasswordRequestModel requestModel) throws RetrofitError, BadRequestException {

        return super.sendRequest(requestModel);
    }

    /**
     * Makes one service call with the stored userId and the request's email, then maps only the
     * reply's data object. With OpenApi2ForgotPasswordDataMapper as the mapper, a reply without
     * data raises IllegalArgumentException.
     */
    public Model forgotPassword(ForgotPasswordRequestModel requestModel) {

        OpenApi2ForgotPasswordDataResponse openApiResponse = profileService.forgotPassword(userId, requestModel.email);
        return dataMapper.transform(openApiResponse.data);
    }

    public OpenApi2BadRequestResponse parseBadRequest(RetrofitError error) {
        // getBodyAs returns Object, so the cast is needed. It assumes the error body has the
        // bad-request JSON shape.
        return (OpenApi2BadRequestResponse) error.getBodyAs(OpenApi2BadRequestResponse.class);
    }

}
