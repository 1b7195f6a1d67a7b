// Stand-in for the Urban Airship SDK (not served by Maven Central): push state of this install,
// under the names the app calls (u(): the channel id, c(): whether push is enabled).
package com.urbanairship.push;

import java.util.UUID;

public class PushManager {
    private final String channelId = UUID.randomUUID().toString();

    public String u() {
        return channelId;
    }

    public boolean c() {
        return true;
    }
}
