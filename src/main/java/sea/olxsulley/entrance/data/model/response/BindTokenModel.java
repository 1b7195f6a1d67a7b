/*
 * Result model for a bound token. It is filled one field at a time through setters. All fields are
 * public strings that stay null until they are set.
 */
package sea.olxsulley.entrance.data.model.response;

import olx.data.responses.Model;

public class BindTokenModel extends Model {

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

    /**
     * userId is the only field with a getter. The other fields are public, so callers read them
     * directly.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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
