/*
 * Carries the user, device and push token values for a bind-token request. Every field starts
 * null.
 */
package sea.olxsulley.entrance.data.model.request;

import javax.inject.Inject;

import olx.data.responses.RequestModel;

public class BindTokenRequestModel extends RequestModel {

    public String userId;
    public String deviceType;
    public String device;
    public String pushToken;

    @Inject
    public BindTokenRequestModel() {

    }

}
