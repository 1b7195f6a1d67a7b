/*
 * A plain bean with one getter and one setter per field and no validation, so an empty or null
 * value passes through unchanged.
 */
package olx.modules.userauth.data.model.request;

import olx.data.responses.RequestModel;

/**
 * Username, password and i2 token for the "i2token" grant. All stay null until set.
 */
public class I2TokenAuthenticationRequestModel extends RequestModel {

    private String username;
    private String password;
    private String i2Token;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getI2Token() {
        return i2Token;
    }

    public void setI2Token(String i2Token) {
        this.i2Token = i2Token;
    }
}
