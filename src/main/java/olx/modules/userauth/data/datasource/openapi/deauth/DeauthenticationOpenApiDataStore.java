/*
 * Logs a user out through the OpenAPI logout endpoint by plugging into OpenApiDataStore.
 * deauthenticate hands the request to the inherited sendRequest, and this class overrides
 * getResponseFromCloud and getBadRequestBody to supply the logout call and the error-body parsing.
 * The logout sends the request's token with the configured API version, and deauthMapper maps the
 * reply to a DeauthModel.
 */
package olx.modules.userauth.data.datasource.openapi.deauth;

import android.content.Context;
import android.support.annotation.NonNull;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.openapi.response.BadRequestResponse;
import olx.modules.openapi.data.repository.datasource.OpenApiDataStore;
import olx.modules.userauth.data.contract.OpenApiAuthService;
import olx.modules.userauth.data.datasource.UserDeauthenticationDataStore;
import olx.modules.userauth.data.model.request.DeauthenticationRequestModel;
import olx.modules.userauth.data.model.response.DeauthModel;

import retrofit.RetrofitError;

/**
 * Allows to perform and orchestrate user deauthentication through OpenApiAuthService
 */
public class DeauthenticationOpenApiDataStore extends OpenApiDataStore
        implements UserDeauthenticationDataStore {

    private final OpenApiAuthService authService;
    private final ApiToDataMapper<DeauthModel, DeauthenticationResponse> deauthMapper;
    /**
     * This value fills the {apiVersion} path segment of every logout call.
     */
    private final String apiVersion;

    public DeauthenticationOpenApiDataStore(
            @NonNull Context context,
            @NonNull String apiVersion,
            @NonNull OpenApiAuthService authService,
            @NonNull OAuthManager oAuthManager,
            @NonNull ApiToDataMapper deauthMapper,
            @NonNull ApiToDataMapper mapper) {
        // The OAuth manager and the error mapper go to the base class; this class keeps only the
        // service, its own mapper and the version.
        super(context, oAuthManager, mapper);
        this.authService = authService;
        this.deauthMapper = deauthMapper;
        this.apiVersion = apiVersion;
    }

    @Override
    public DeauthModel deauthenticate(RequestModel request) throws RetrofitError, BadRequestException {
        // A request that is not a DeauthenticationRequestModel fails with ClassCastException
        // before anything is sent, and the base result is cast back to DeauthModel.
        return (DeauthModel) super.sendRequest((DeauthenticationRequestModel) request);
    }


    /**
     * This is a blocking call, so a network or HTTP failure surfaces as RetrofitError straight
     * from the service call.
     */
    public DeauthModel logout(DeauthenticationRequestModel request) {
        final DeauthenticationResponse response
                = authService.logoutWithI2Token(apiVersion, request.getToken());
        return deauthMapper.transform(response);
    }

    @Override
    public Model getResponseFromCloud(RequestModel request) {
        return logout((DeauthenticationRequestModel) request);
    }

    @Override
    public BaseResponse getBadRequestBody(RetrofitError error) {
        return toBadRequestResponse(error);
    }

    public BadRequestResponse toBadRequestResponse(RetrofitError error) {
        // Reads the error body directly in the shared BadRequestResponse shape, with no conversion
        // step like the one in the authentication store.
        return (BadRequestResponse) error.getBodyAs(BadRequestResponse.class);
    }
}
