/*
 * Result model that PostPushTokenDataMapper fills from a push-token response, using one setter per
 * field. Each value is kept as the string that was received.
 */
package sea.olxsulley.entrance.data.model.response;

import olx.data.responses.Model;

public class PostPushTokenModel extends Model {

    public String id;
    public String userId;
    public String deviceType;
    public String device;
    public String createdAt;
    public String updatedAt;
    public String pushToken;
    public String pushTokenType;

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * deviceType is the only field with a getter. The remaining fields are public and are read
     * directly.
     */
    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public void setPushTokenType(String pushTokenType) {
        this.pushTokenType = pushTokenType;
    }
}
