// Stand-in for the Urban Airship SDK (not served by Maven Central): push state of this install.
package com.urbanairship.push;

import java.util.UUID;

public class PushManager {
    private final String channelId = UUID.randomUUID().toString();

    public String getChannelId() {
        return channelId;
    }

    public boolean isPushEnabled() {
        return true;
    }
}
