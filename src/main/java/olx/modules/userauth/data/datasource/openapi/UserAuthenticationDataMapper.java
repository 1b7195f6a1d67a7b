/*
 * Turns an OAuth access-token response into an AuthModel by copying the access token, refresh
 * token, expiry, token type and scope one to one. transform is the generic entry point and only
 * casts before delegating.
 */
package olx.modules.userauth.data.datasource.openapi;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.responses.AccessTokenResponse;
import olx.modules.userauth.data.model.response.AuthModel;

/**
 * Converts an response that user auth data store return to entities employed by user auth data model.
 */
public class UserAuthenticationDataMapper implements ApiToDataMapper {
    @Override
    public Model transform(BaseResponse from) {
        // The cast is unchecked, so any response other than an AccessTokenResponse throws
        // ClassCastException.
        return toAuthModel((AccessTokenResponse) from);
    }

    public AuthModel toAuthModel(AccessTokenResponse response) {
        // A null response fails with a message built from the upper-cased class description, e.g.
        // "CLASS OLX.MODULES.USERAUTH.DATA.DATASOURCE.OPENAPI.USERAUTHENTICATIONDATAMAPPER-
        // RESPONSE IS NULL".
        if (response == null) {
            throw new IllegalArgumentException(this.getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
        }
        final AuthModel model = new AuthModel();
        model.setAccessToken(response.accessToken);
        model.setRefreshToken(response.refreshToken);
        model.setExpiresIn(response.expiresIn);
        model.setTokenType(response.tokenType);
        model.setScope(response.scope);
        return model;
    }
}
