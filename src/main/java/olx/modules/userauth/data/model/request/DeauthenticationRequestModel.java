/*
 * Request model with a single token, read through getToken.
 */
package olx.modules.userauth.data.model.request;

import olx.data.responses.RequestModel;

public class DeauthenticationRequestModel extends RequestModel {

    private String token;

    public String getToken(){
        return this.token;
    }
}
