/*
 * Result of a deauthentication call, carrying one token string that is written through the only
 * setter.
 */
package olx.modules.userauth.data.model.response;

import olx.data.responses.Model;

public class DeauthModel extends Model {
    private String accessToken;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
