// Stand-in for the Urban Airship SDK (not served by Maven Central): the shared instance and its
// push manager, which holds this install's channel id.
package com.urbanairship;

import com.urbanairship.push.PushManager;

public class UAirship {
    private static final UAirship SHARED = new UAirship();
    private final PushManager pushManager = new PushManager();

    public static UAirship shared() {
        return SHARED;
    }

    public PushManager getPushManager() {
        return pushManager;
    }
}
