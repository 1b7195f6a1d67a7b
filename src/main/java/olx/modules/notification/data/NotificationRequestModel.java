/*
 * Request model carrying one notification key; toString renders it as key = 'abc' for the key abc.
 */
package olx.modules.notification.data;

import olx.data.responses.RequestModel;

/**
 * Request for notifications with the given key.
 */
public class NotificationRequestModel extends RequestModel {


    public String key;

    @Override
    public String toString() {
        return String.format("%s = '%s'", "key", key);
    }

    public NotificationRequestModel(String key) {
        this.key = key;
    }
}
