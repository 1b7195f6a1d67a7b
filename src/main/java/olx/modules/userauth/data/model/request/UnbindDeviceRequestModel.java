/*
 * Carries the device id and device token that UnbindDeviceOpenApi2DataStore sends, with its client
 * id, to the unbind service call.
 */
package olx.modules.userauth.data.model.request;

import javax.inject.Inject;

import olx.data.responses.RequestModel;

public class UnbindDeviceRequestModel extends RequestModel {

    private String deviceId;
    private String deviceToken;

    @Inject
    public UnbindDeviceRequestModel(){

    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }
}
