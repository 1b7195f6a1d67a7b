/*
 * Supplies the email-and-password variant of BaseUserAuthenticationDataStore. It takes the
 * username and password from an EmailAuthenticationRequestModel and turns them into an
 * OAuthManager configured for the "password" grant.
 */
package olx.modules.userauth.data.datasource.openapi.emailauth;

import android.content.Context;
import android.support.annotation.NonNull;

import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.oauth.net.OAuthOlxService;
import olx.modules.userauth.data.datasource.openapi.BaseUserAuthenticationDataStore;
import olx.modules.userauth.data.model.request.EmailAuthenticationRequestModel;

public class EmailAuthenticationDataStore extends BaseUserAuthenticationDataStore<EmailAuthenticationRequestModel> {

    public EmailAuthenticationDataStore(@NonNull Context context, @NonNull OAuthOlxService oAuthService,
                                        @NonNull OAuthManager.OAuthBuilder oAuthBuilder, @NonNull ApiToDataMapper authMapper,
                                        @NonNull ApiToDataMapper badRequestMapper){
        super(context, oAuthService, oAuthBuilder, authMapper, badRequestMapper);
    }

    /**
     * Sets the grant type and both credentials on the builder it is given. build() is called only
     * after all three values are in place.
     */
    @Override
    protected OAuthManager buildOAuthManager(OAuthManager.OAuthBuilder oAuthBuilder, EmailAuthenticationRequestModel model) {
        oAuthBuilder.setGrantType("password");
        oAuthBuilder.setUserCredential(model.getUsername());
        oAuthBuilder.setPassword(model.getPassword());

        return oAuthBuilder.build();
    }
}
