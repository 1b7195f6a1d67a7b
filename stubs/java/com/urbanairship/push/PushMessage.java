/* Stand-in for Urban Airship (not served by Maven Central): a received push, under the names the
 * app calls (h(): its extras, c(): its send id). */
package com.urbanairship.push;

import android.os.Bundle;

public class PushMessage {
    private final Bundle pushBundle;

    public PushMessage(Bundle pushBundle) {
        this.pushBundle = pushBundle;
    }

    public Bundle h() {
        return pushBundle;
    }

    public String c() {
        return pushBundle.getString("com.urbanairship.push.PUSH_ID");
    }
}
