/*
 * Tells whether an intent carries an Urban Airship push by probing its extras for the push message
 * bundle and its push ids.
 */
package olx.modules.urbanairship;

import android.content.Intent;
import android.os.Bundle;

public class UrbanAirshipHelper {

    public static boolean isUrbanAirshipPush(Intent intent) {
        if (intent != null) {
            try {
                // Missing extras or a missing push bundle make a call below throw, and the catch
                // turns that into false.
                Bundle extras = intent.getExtras();
                extras.getInt("com.urbanairship.push.NOTIFICATION_ID");
                Bundle pushMessage = extras.getBundle("com.urbanairship.push.EXTRA_PUSH_MESSAGE_BUNDLE");
                String pushId = pushMessage.getString("com.urbanairship.push.PUSH_ID");
                String canonicalPushId = pushMessage.getString("com.urbanairship.push.CANONICAL_PUSH_ID");
                if (pushMessage != null) {
                    return !"".equals(pushId) || !"".equals(canonicalPushId);
                }
                return false;
            } catch (Exception exception) {
                // intents without the push extras are not Urban Airship pushes
            }
        }
        return false;
    }
}
