/*
 * Holds the result of an authentication call: two token strings, an integer lifetime, a token type
 * and a scope. Each field is written only through its setter, because the class adds no getters of
 * its own.
 */
package olx.modules.userauth.data.model.response;

import olx.data.responses.Model;

public class AuthModel extends Model {
    private String accessToken;
    private String refreshToken;
    private int expiresIn;
    private String tokenType;
    private String scope;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setExpiresIn(int expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }
}
