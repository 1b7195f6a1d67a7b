/*
 * Supplies the i2token variant of BaseUserAuthenticationDataStore. The username, password and
 * I2Token of an I2TokenAuthenticationRequestModel all go into an OAuthManager built for the
 * "i2token" grant.
 */
package olx.modules.userauth.data.datasource.openapi.i2tokenauth;

import android.content.Context;
import android.support.annotation.NonNull;

import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.oauth.net.OAuthOlxService;
import olx.modules.userauth.data.datasource.openapi.BaseUserAuthenticationDataStore;
import olx.modules.userauth.data.model.request.I2TokenAuthenticationRequestModel;

public class I2TokenAuthenticationDataStore extends BaseUserAuthenticationDataStore<I2TokenAuthenticationRequestModel> {

    public I2TokenAuthenticationDataStore(@NonNull Context context, @NonNull OAuthOlxService oAuthService,
                                          @NonNull OAuthManager.OAuthBuilder oAuthBuilder, @NonNull ApiToDataMapper authMapper,
                                          @NonNull ApiToDataMapper badRequestMapper){
        super(context, oAuthService, oAuthBuilder, authMapper, badRequestMapper);
    }

    /**
     * Username and password are set exactly as in the email store, and getI2Token() is then passed
     * to setI2Token. build() runs only after all four values are on the builder.
     */
    @Override
    protected OAuthManager buildOAuthManager(OAuthManager.OAuthBuilder oAuthBuilder, I2TokenAuthenticationRequestModel model) {
        oAuthBuilder.setGrantType("i2token");
        oAuthBuilder.setUserCredential(model.getUsername());
        oAuthBuilder.setPassword(model.getPassword());
        oAuthBuilder.setI2Token(model.getI2Token());
        return oAuthBuilder.build();
    }
}
