// Stand-in for the AppsFlyer SDK (not served by Maven Central): sends nothing.
package com.appsflyer;

import android.content.Context;

import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    private String customerUserId;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void setGCMProjectNumber(Context context, String projectNumber) {
    }

    public void setCustomerUserId(String id) {
        customerUserId = id;
    }

    public void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }
}
