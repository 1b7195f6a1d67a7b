/*
 * Plain holder for the username and password that EmailAuthenticationDataStore copies onto the
 * OAuth builder. Values are stored unchanged and are null until set.
 */
package olx.modules.userauth.data.model.request;

import olx.data.responses.RequestModel;

public class EmailAuthenticationRequestModel extends RequestModel {

    private String username;
    private String password;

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
}
