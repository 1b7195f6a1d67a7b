/*
 * Supplies the Google sign-in variant of BaseUserAuthenticationDataStore. It turns the access
 * token of a GoogleAuthenticationRequestModel into an OAuthManager built for the "google" grant.
 */
package olx.modules.userauth.data.datasource.openapi.googleauth;

import android.content.Context;
import android.support.annotation.NonNull;

import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.oauth.net.OAuthOlxService;
import olx.modules.userauth.data.datasource.openapi.BaseUserAuthenticationDataStore;
import olx.modules.userauth.data.model.request.GoogleAuthenticationRequestModel;

public class GoogleAuthenticationDataStore extends BaseUserAuthenticationDataStore<GoogleAuthenticationRequestModel> {

    public GoogleAuthenticationDataStore(@NonNull Context context, @NonNull OAuthOlxService oAuthService,
                                         @NonNull OAuthManager.OAuthBuilder oAuthBuilder, @NonNull ApiToDataMapper authMapper,
                                         @NonNull ApiToDataMapper badRequestMapper){
        super(context, oAuthService, oAuthBuilder, authMapper, badRequestMapper);
    }

    /**
     * Only the grant type and the Google sign-in token are set here. Unlike the email and i2token
     * stores, no username or password is put on the builder before build().
     */
    @Override
    protected OAuthManager buildOAuthManager(OAuthManager.OAuthBuilder oAuthBuilder, GoogleAuthenticationRequestModel model) {
        oAuthBuilder.setGrantType("google");
        oAuthBuilder.setGoogleSignInToken(model.getAccessToken());

        return oAuthBuilder.build();
    }
}
