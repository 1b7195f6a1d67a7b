/* Stand-in for Urban Airship (not served by Maven Central): a received push (its extras, send id,
 * alert and actions by name). */
package com.urbanairship.push;

import android.os.Bundle;

import com.urbanairship.actions.ActionValue;

import java.util.HashMap;
import java.util.Map;

public class PushMessage {
    private final Bundle pushBundle;

    public PushMessage(Bundle pushBundle) {
        this.pushBundle = pushBundle;
    }

    public Bundle getPushBundle() {
        return pushBundle;
    }

    public String getSendId() {
        return pushBundle.getString("com.urbanairship.push.PUSH_ID");
    }

    public String getAlert() {
        return pushBundle.getString("com.urbanairship.push.ALERT");
    }

    /** The actions, read from the JSON object under "com.urbanairship.actions". */
    public Map<String, ActionValue> getActions() {
        Map<String, ActionValue> actions = new HashMap<>();
        String json = pushBundle.getString("com.urbanairship.actions");
        if (json != null) {
            try {
                org.json.JSONObject object = new org.json.JSONObject(json);
                for (java.util.Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    actions.put(key, new ActionValue(object.get(key)));
                }
            } catch (org.json.JSONException e) {
                return actions;
            }
        }
        return actions;
    }
}
