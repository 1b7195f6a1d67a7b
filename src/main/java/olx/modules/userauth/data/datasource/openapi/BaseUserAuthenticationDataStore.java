/*
 * Signs a user in through OAuth. A subclass builds an OAuthManager per request from the shared
 * builder, the manager's stored token is cleared, and a new access token is requested. authMapper
 * then turns the token response into an AuthModel. An HTTP 400 whose body reads as a
 * UserAuthBadRequestResponse is converted to the shared BadRequestResponse shape, mapped by
 * badRequestMapper and thrown as BadRequestException. Any other RetrofitError is rethrown
 * unchanged. All collaborators are final and set once in the constructor.
 */
package olx.modules.userauth.data.datasource.openapi;

import android.content.Context;
import android.support.annotation.NonNull;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.oauth.net.OAuthOlxService;
import olx.modules.openapi.data.oauth.responses.AccessTokenResponse;
import olx.modules.openapi.data.openapi.response.BadRequestResponse;
import olx.modules.userauth.data.datasource.UserAuthenticationDataStore;
import olx.modules.userauth.data.model.response.AuthModel;
import olx.modules.userauth.data.model.response.UserAuthBadRequestResponse;

import retrofit.RetrofitError;

/**
 * Allows to perform and orchestrate user authentication
 */
public abstract class BaseUserAuthenticationDataStore<Request extends RequestModel>
        implements UserAuthenticationDataStore {
    protected final Context context;
    protected final OAuthOlxService oAuthService;
    /**
     * Serves for creation of the OAuthManager for each request
     */
    protected final OAuthManager.OAuthBuilder oAuthBuilder;
    protected final ApiToDataMapper<AuthModel, AccessTokenResponse> authMapper;
    /**
     * This mapper is raw-typed. It receives the BadRequestResponse built by toBadRequestResponse,
     * and its output becomes the BadRequestException payload.
     */
    protected final ApiToDataMapper badRequestMapper;

    public BaseUserAuthenticationDataStore(
            @NonNull Context context,
            @NonNull OAuthOlxService oAuthService,
            @NonNull OAuthManager.OAuthBuilder oAuthBuilder,
            @NonNull ApiToDataMapper authMapper,
            @NonNull ApiToDataMapper badRequestMapper) {
        this.context = context;
        this.oAuthService = oAuthService;
        this.oAuthBuilder = oAuthBuilder;
        this.authMapper = authMapper;
        this.badRequestMapper = badRequestMapper;
    }

    @Override
    public AuthModel authenticate(RequestModel request) throws RetrofitError, BadRequestException {
        // The generic cast is unchecked here, so a request of the wrong subtype fails with
        // ClassCastException only when it reaches the subclass implementation.
        OAuthManager oAuthManager = buildOAuthManager(oAuthBuilder, (Request) request);
        try {
            // Clearing runs inside the try, so a RetrofitError it raises gets the same 400
            // handling as the token request itself.
            oAuthManager.clearStoredToken();
            AccessTokenResponse baseResponse = oAuthManager.requestAccessToken();
            return authMapper.transform(baseResponse).cast(AuthModel.class);
        } catch (RetrofitError error) {
            // network errors carry no response
            if (error.getResponse() != null && error.getResponse().getStatus() == 400) {
                // Only 400 responses reach this point. A body that cannot be read in the auth
                // error shape yields null and falls through to rethrowing the original error.
                BadRequestResponse badRequestResponse = toBadRequestResponse(error);
                if (badRequestResponse != null) {
                    final Model mappedBadRequest = badRequestMapper.transform(badRequestResponse);
                    throw new BadRequestException(mappedBadRequest);
                }
            }
            // This path covers network errors, non-400 statuses and 400s without a readable body,
            // all rethrown as they came.
            throw error;
        }
    }

    /**
     * Called once per authenticate call, before any network work, to configure a manager for that
     * request from the shared builder.
     */
    protected abstract OAuthManager buildOAuthManager(OAuthManager.OAuthBuilder oAuthBuilder, Request request);

    /**
     * Only error and errorHumanTitle are copied. For example, error "invalid_grant" with title
     * "Wrong password" becomes Error.type "invalid_grant" and Error.message "Wrong password". It
     * returns null when getBodyAs yields no body.
     */
    public BadRequestResponse toBadRequestResponse(RetrofitError error) {
        final UserAuthBadRequestResponse authErrorResponse
                = (UserAuthBadRequestResponse) error.getBodyAs(UserAuthBadRequestResponse.class);
        if (authErrorResponse == null) {
            return null;
        }
        final BadRequestResponse result = new BadRequestResponse();
        final olx.modules.openapi.data.openapi.response.Error error2
                = new olx.modules.openapi.data.openapi.response.Error();
        error2.type = authErrorResponse.error;
        error2.message = authErrorResponse.errorHumanTitle;
        result.error = error2;
        return result;
    }
}
