/*
 * Carries the user id, device, device type and push token that a push-token post sends. All start
 * null.
 */
package sea.olxsulley.entrance.data.model.request;

import javax.inject.Inject;

import olx.data.responses.RequestModel;

public class PostPushTokenRequestModel extends RequestModel {

    public String userId;
    public String deviceType;
    public String device;
    public String pushToken;

    @Inject
    public PostPushTokenRequestModel() {

    }
}
