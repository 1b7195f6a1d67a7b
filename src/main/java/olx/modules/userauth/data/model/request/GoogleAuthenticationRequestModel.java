/*
 * Holds the Google access token that GoogleAuthenticationDataStore passes to setGoogleSignInToken
 * on the OAuth builder.
 */
package olx.modules.userauth.data.model.request;

import olx.data.responses.RequestModel;

public class GoogleAuthenticationRequestModel extends RequestModel {

    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
