package olx.modules.payment.data.model.response;

import olx.data.responses.Model;

/**
 * Holds a single payload string, null until set.
 */
public class DevPayload extends Model {

    private String payload;

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }
}
