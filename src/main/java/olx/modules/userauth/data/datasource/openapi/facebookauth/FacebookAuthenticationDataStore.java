/*
 * Supplies the Facebook variant of BaseUserAuthenticationDataStore. The access token and user id
 * of a FacebookAuthenticationRequestModel go into an OAuthManager built for the "facebook" grant.
 */
package olx.modules.userauth.data.datasource.openapi.facebookauth;

import android.content.Context;
import android.support.annotation.NonNull;

import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.oauth.net.OAuthOlxService;
import olx.modules.userauth.data.datasource.openapi.BaseUserAuthenticationDataStore;
import olx.modules.userauth.data.model.request.FacebookAuthenticationRequestModel;

public class FacebookAuthenticationDataStore extends BaseUserAuthenticationDataStore<FacebookAuthenticationRequestModel> {

    public FacebookAuthenticationDataStore(@NonNull Context context,@NonNull  OAuthOlxService oAuthService,
                                           @NonNull OAuthManager.OAuthBuilder oAuthBuilder, @NonNull ApiToDataMapper authMapper,
                                           @NonNull ApiToDataMapper badRequestMapper){
        super(context, oAuthService, oAuthBuilder, authMapper, badRequestMapper);
    }

    /**
     * The grant type is set first, then the Facebook access token goes to setFacebookToken. The
     * model's user id goes to setI2Token, the same builder setter the i2token store uses for its
     * own token. build() runs last.
     */
    @Override
    protected OAuthManager buildOAuthManager(OAuthManager.OAuthBuilder oAuthBuilder, FacebookAuthenticationRequestModel model) {
        oAuthBuilder.setGrantType("facebook");
        oAuthBuilder.setFacebookToken(model.getAccessToken());
        oAuthBuilder.setI2Token(model.getUserId());

        return oAuthBuilder.build();
    }
}
