/*
 * Result of a device-unbind call, holding a device id and a status string, both written only
 * through their setters.
 */
package olx.modules.userauth.data.model.response;

import olx.data.responses.Model;

public class UnbindDeviceModel extends Model {
    private String deviceId;
    private String status;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
