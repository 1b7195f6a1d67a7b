// Stand-in for the AppsFlyer SDK (not served by Maven Central): sends nothing. Names as the app
// calls them: b(context, senderId) sets the push sender, a(userId) the customer user id.
package com.appsflyer;

import android.content.Context;

import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    private String customerUserId;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void b(Context context, String projectNumber) {
    }

    public void a(String id) {
        customerUserId = id;
    }

    public void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }
}
