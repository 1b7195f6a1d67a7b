/*
 * Holds the Facebook access token and user id that FacebookAuthenticationDataStore passes to the
 * OAuth builder. Only the token has a setter.
 */
package olx.modules.userauth.data.model.request;

import olx.data.responses.RequestModel;

public class FacebookAuthenticationRequestModel extends RequestModel {

    private String accessToken;
    private String userId;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getUserId() {
        return userId;
    }
}
